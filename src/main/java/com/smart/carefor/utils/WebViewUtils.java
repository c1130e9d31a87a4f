/*
 * Sends messages from native code to the page in a BridgeWebView as JSON. Every method wraps its
 * payload with NativeInteractiveObjectEntity.getOKEntity under an event code. The send methods
 * serialize that entity with Gson and push it at once. The ...Entity methods only build the
 * entity, which a caller can later pass to the two-argument sendToWebView. Dialog and progress
 * payloads are maps with an "isShow" key, plus "progress" when progress is shown.
 */
package com.smart.carefor.utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.smart.carefor.jsbridge.bean.NativeInteractiveObjectEntity;

import java.util.HashMap;
import java.util.Map;

public class WebViewUtils {
    /**
     * 给 webview 发送消息
     * @param data
     * @param jumpEventCode
     * @param webView
     */
    public static void sendToWebView(Object data, String jumpEventCode, BridgeWebView webView) {
        // The data object is handed to the entity unchanged, and Gson serializes it as part of
        // that entity.
        NativeInteractiveObjectEntity jumpEventCodeEntity= NativeInteractiveObjectEntity.getOKEntity(jumpEventCode, data);
        String json = new Gson().toJson(jumpEventCodeEntity);
        webView.send(json);
    }
    /**
     * 给 webview 发送消息
     * @param data
     * @param jumpEventCode
     * @param webView
     */
    public static void sendToWebViewWithBack(Object data, String jumpEventCode, BridgeWebView webView, CallBackFunction callBackFunction) {
        NativeInteractiveObjectEntity jumpEventCodeEntity= NativeInteractiveObjectEntity.getOKEntity(jumpEventCode, data);
        String json = new Gson().toJson(jumpEventCodeEntity);
        // The callback gets whatever the page sends back for this message; the plain send
        // overloads ignore any reply.
        webView.send(json, callBackFunction);
    }
    /**
     * 是否展示H5的dialog事件
     * @param isShow
     * @param jumpEventCode
     * @param webView
     */
    public static void isShowH5Dialog(boolean isShow, String jumpEventCode, BridgeWebView webView) {
        // The map becomes a JSON object inside the entity, such as {"isShow":false} when isShow is
        // false.
        Map map=new HashMap();
        map.put("isShow",isShow);
        NativeInteractiveObjectEntity jumpEventCodeEntity= NativeInteractiveObjectEntity.getOKEntity(jumpEventCode, map);
        String json = new Gson().toJson(jumpEventCodeEntity);
        webView.send(json);
    }
    /**
     * 展示h5加载进度
     * @param jumpEventCode
     * @param webView
     * @param progress
     */
    public static void showProgressDialog(String jumpEventCode,BridgeWebView webView,float progress) {
        Map map=new HashMap();
        map.put("isShow",true);
        // For progress 0.5f the payload is {"isShow":true,"progress":0.5}, which keeps any dialog
        // visible while it updates.
        map.put("progress",progress);
        NativeInteractiveObjectEntity jumpEventCodeEntity= NativeInteractiveObjectEntity.getOKEntity(jumpEventCode, map);
        String json = new Gson().toJson(jumpEventCodeEntity);
        webView.send(json);
    }
    /**
     * 关闭h5加载进度
     * @param jumpEventCode
     * @param webView
     */
    public static void closeProgressDialog(String jumpEventCode,BridgeWebView webView) {
        Map map=new HashMap();
        // Only "isShow" false is sent with no "progress" key, so the page must close the dialog
        // from that flag alone.
        map.put("isShow",false);
        NativeInteractiveObjectEntity jumpEventCodeEntity= NativeInteractiveObjectEntity.getOKEntity(jumpEventCode, map);
        String json = new Gson().toJson(jumpEventCodeEntity);
        webView.send(json);
    }
    //统一处理
    public static void sendToWebView(NativeInteractiveObjectEntity jumpEventCodeEntity, BridgeWebView webView) {
        // This overload takes an entity already built by one of the ...Entity methods below, so
        // any payload can share this one send path.
        String json = new Gson().toJson(jumpEventCodeEntity);
        webView.send(json);
    }

    /**
     *  获取WebView更新实体类
     * @param data
     * @param jumpEventCode
     */
    public static NativeInteractiveObjectEntity getWebViewEntity(Object data, String jumpEventCode) {
        // Same entity as sendToWebView(data, code, webView) builds, returned unsent.
        NativeInteractiveObjectEntity jumpEventCodeEntity= NativeInteractiveObjectEntity.getOKEntity(jumpEventCode, data);
        return jumpEventCodeEntity;
    }
    /**
     *  是否展示H5的dialog事件
     * @param isShow
     * @param jumpEventCode
     */
    public static NativeInteractiveObjectEntity showH5DialogEntity(boolean isShow, String jumpEventCode) {
        Map map=new HashMap();
        // The map matches the payload of isShowH5Dialog, so sending this entity has the same
        // effect.
        map.put("isShow",isShow);
        NativeInteractiveObjectEntity jumpEventCodeEntity= NativeInteractiveObjectEntity.getOKEntity(jumpEventCode, map);
        return jumpEventCodeEntity;
    }
    /**
     *  展示h5加载进度
     * @param jumpEventCode
     * @param progress
     */
    public static NativeInteractiveObjectEntity showProgressDialogEntity(String jumpEventCode,float progress) {
        Map map=new HashMap();
        map.put("isShow",true);
        // The keys match showProgressDialog, so the page reads this entity the same way.
        map.put("progress",progress);
        NativeInteractiveObjectEntity jumpEventCodeEntity= NativeInteractiveObjectEntity.getOKEntity(jumpEventCode, map);
        return jumpEventCodeEntity;
    }

    /**
     *  关闭h5加载进度
     * @param jumpEventCode
     */
    public static NativeInteractiveObjectEntity closeProgressDialogEntity(String jumpEventCode) {
        Map map=new HashMap();
        // This matches closeProgressDialog's payload, with no "progress" key.
        map.put("isShow",false);
        NativeInteractiveObjectEntity jumpEventCodeEntity= NativeInteractiveObjectEntity.getOKEntity(jumpEventCode, map);
        return jumpEventCodeEntity;
    }

}
