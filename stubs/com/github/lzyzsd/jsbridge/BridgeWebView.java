// Working replacement of the JsBridge library's BridgeWebView, on android.webkit.WebView.
// The page side is a script put into each loaded page: window.WebViewJavascriptBridge with
// init(defaultHandler), send(data, callback), registerHandler(name, handler) and
// callHandler(name, data, callback). Messages travel as JSON {data, callbackId, handlerName,
// responseId, responseData}: page to app through a JavaScript interface, app to page through
// evaluateJavascript.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    public static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},cbs={},uid=1,defaultHandler=null,queue=[];"
            + "function post(m,cb){if(cb){var id='cb_'+(uid++)+'_'+Date.now();cbs[id]=cb;m.callbackId=id;}"
            + NATIVE_NAME + ".postMessage(JSON.stringify(m));}"
            + "function dispatch(m){if(m.responseId){var f=cbs[m.responseId];if(f){f(m.responseData);delete cbs[m.responseId];}return;}"
            + "var respond=m.callbackId?function(d){post({responseId:m.callbackId,responseData:d});}:function(){};"
            + "var h=m.handlerName?handlers[m.handlerName]:defaultHandler;if(h)h(m.data,respond);}"
            + "window.WebViewJavascriptBridge={init:function(h){defaultHandler=h;var q=queue;queue=null;for(var i=0;i<q.length;i++)dispatch(q[i]);},"
            + "send:function(d,cb){post({data:d},cb);},registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){post({handlerName:n,data:d},cb);},"
            + "_handleMessageFromNative:function(m){if(queue)queue.push(m);else dispatch(m);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler;
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Channel(this), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void send(String data) {
        send(data, null);
    }

    public void send(String data, CallBackFunction responseCallback) {
        doSend(null, data, responseCallback);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        doSend(handlerName, data, callBack);
    }

    /** Puts the page side of the bridge into the loaded page. */
    public void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    private void doSend(String handlerName, String data, CallBackFunction responseCallback) {
        JSONObject m = new JSONObject();
        try {
            m.put("data", data);
            if (handlerName != null) {
                m.put("handlerName", handlerName);
            }
            if (responseCallback != null) {
                String id = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(id, responseCallback);
                m.put("callbackId", id);
            }
        } catch (JSONException ignored) {
        }
        dispatchToPage(m);
    }

    private void dispatchToPage(JSONObject m) {
        // Messages sent before the bridge script is in the page are dropped, since the guard is
        // then false; JsBridge instead keeps them and sends them once the page has finished
        // loading.
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative(" + m + ");", null);
    }

    /** Handles one message from the page, on the main thread. */
    void handleMessageFromPage(String json) {
        JSONObject m;
        try {
            m = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = m.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction f = responseCallbacks.remove(responseId);
            if (f != null) {
                f.onCallBack(text(m, "responseData"));
            }
            return;
        }
        final String callbackId = m.optString("callbackId", null);
        CallBackFunction respond = data -> {
            if (callbackId == null) {
                return;
            }
            JSONObject r = new JSONObject();
            try {
                r.put("responseId", callbackId);
                r.put("responseData", data);
            } catch (JSONException ignored) {
            }
            dispatchToPage(r);
        };
        String name = m.optString("handlerName", null);
        BridgeHandler h = name != null ? handlers.get(name) : defaultHandler;
        if (h != null) {
            h.handler(text(m, "data"), respond);
        }
    }

    private static String text(JSONObject m, String key) {
        Object v = m.opt(key);
        return v == null || v == JSONObject.NULL ? null : v.toString();
    }

    /** The object the page's script posts its messages to (on a background thread). */
    public static final class Channel {
        private final BridgeWebView view;

        Channel(BridgeWebView view) {
            this.view = view;
        }

        @JavascriptInterface
        public void postMessage(final String json) {
            view.post(() -> view.handleMessageFromPage(json));
        }
    }
}
