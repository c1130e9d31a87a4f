/*
 * Exercises the message bridge of WebViewNotTittleActivity's BridgeWebView without a browser.
 * pageSends hands a message to the JavaScript interface the view registered under
 * BridgeWebView.NATIVE_NAME, in the shape a page script posts. lastSent reads back the JavaScript
 * the app last evaluated in the view. The tests check the replies for token, version and stored
 * keys, that an unknown flag gets no reply, and that two flags start another screen or show a
 * permission prompt.
 */
package com.smart.carefor.ui.webview;

import android.content.Intent;
import android.os.Looper;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {

    /**
     * Each test builds a fresh activity on a page url; the bridge, not the page, is what is
     * tested.
     */
    private WebViewNotTittleActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewNotTittleActivity.class)
                .putExtra("url", "https://h5-app.example/#/page?ofrom=client");
        return Robolectric.buildActivity(WebViewNotTittleActivity.class, intent).setup().get();
    }

    /** What the page sends: the bridge message {flag, state, data} as the page's script posts it. */
    public static void pageSends(BridgeWebView view, String flag, String data) throws Exception {
        JSONObject entity = new JSONObject().put("flag", flag).put("state", "ok");
        if (data != null) {
            entity.put("data", new JSONObject(data));
        }
        // getJavascriptInterface returns the object registered under that name; its class is not
        // known here, so postMessage is found and called by reflection.
        Object channel = ((ShadowWebView) shadowOf(view)).getJavascriptInterface(BridgeWebView.NATIVE_NAME);
        // The entity is wrapped again as a string under "data", so the channel receives a JSON
        // string inside JSON: {"data":"{\"flag\":...}"}.
        channel.getClass().getMethod("postMessage", String.class)
                .invoke(channel, new JSONObject().put("data", entity.toString()).toString());
        // Idling the main looper runs whatever the bridge posted to the main thread, so the reply,
        // the started activity or the dialog is in place when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last message the app sent to the page, as the entity it carries. */
    private static JSONObject lastSent(BridgeWebView view) throws Exception {
        String js = ((ShadowWebView) shadowOf(view)).getLastEvaluatedJavascript();
        // The evaluated script is a call whose one argument is the JSON message; the text between
        // the first '(' and the last ')' is that argument, e.g. fn({"data":"..."}) gives
        // {"data":"..."}.
        String message = js.substring(js.indexOf('(') + 1, js.lastIndexOf(')'));
        // Like the incoming message, the reply carries its entity as a string under data, so it is
        // parsed twice.
        return new JSONObject(new JSONObject(message).getString("data"));
    }

    @Test
    public void thePageGetsTokenAndVersionAndStoresItsKeys() throws Exception {
        // The token is stored before the activity opens; the GET_TOKEN reply is expected to carry
        // this value.
        SPUtils.put(SPCode.Token, "tok-1");
        BridgeWebView view = open().bridgeWebView;

        pageSends(view, "GET_TOKEN", null);
        JSONObject reply = lastSent(view);
        assertEquals("GET_TOKEN", reply.getString("flag"));
        assertEquals("tok-1", reply.getJSONObject("data").getString("token"));

        pageSends(view, "VERSION", null);
        assertEquals("85", lastSent(view).getJSONObject("data").getString("versionNum"));

        // The SET_KEY reply is not checked; the GET_KEY that follows for the same key must return
        // the stored value.
        pageSends(view, "SET_KEY", "{\"key\":\"h5_note\",\"value\":\"v1\"}");
        pageSends(view, "GET_KEY", "{\"key\":\"h5_note\"}");
        assertEquals("v1", lastSent(view).getJSONObject("data").getString("value"));
    }

    @Test
    public void aFlagOutsideTheListIsNotAnswered() throws Exception {
        BridgeWebView view = open().bridgeWebView;
        pageSends(view, "VERSION", null);
        // The VERSION reply is the baseline; an unanswered flag must leave it as the last
        // evaluated script.
        String before = ((ShadowWebView) shadowOf(view)).getLastEvaluatedJavascript();

        pageSends(view, "NOT_A_FLAG", null);
        assertEquals(before, ((ShadowWebView) shadowOf(view)).getLastEvaluatedJavascript());
        // Makes sure the baseline really was a reply, so the equality above cannot pass with two
        // nulls.
        assertTrue(before.contains("VERSION"));
    }

    @Test
    public void theYouzanPageCallOpensTheShopPage() throws Exception {
        WebViewNotTittleActivity activity = open();
        // The path field of the data becomes the url extra of the started YouzanActivity.
        pageSends(activity.bridgeWebView, "TO_PAGE_YZ_H5", "{\"path\":\"https://shop.youzan.example/goods/9\"}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.smart.carefor.ui.shop.yz.YouzanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://shop.youzan.example/goods/9", next.getStringExtra("url"));
    }

    @Test
    public void savingAPictureAsksForStorage() throws Exception {
        // SAVE_IMAGE first shows the storage permission prompt; the test reads the latest dialog's
        // message text.
        pageSends(open().bridgeWebView, "SAVE_IMAGE", "{\"url\":\"https://img.example/a.png\"}");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("需要您授权存储权限，用于保存图片",
                ((android.widget.TextView) dialog.findViewById(com.smart.carefor.R.id.tv_message_message)).getText().toString());
    }
}
