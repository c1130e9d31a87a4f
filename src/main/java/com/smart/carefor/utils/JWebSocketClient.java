/*
 * Opens a WebSocket connection that speaks the standard RFC 6455 protocol and handles every
 * connection event only by writing a fixed error-level log line. Incoming message text, close
 * codes and exceptions are received but not used.
 */
package com.smart.carefor.utils;

import com.heytap.mcssdk.utils.LogUtil;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {
    public JWebSocketClient(URI serverUri) {
        // Draft_6455 fixes the handshake and framing to standard WebSocket; building the object
        // does not connect, so connect() must still be called.
        super(serverUri, new Draft_6455());
    }
    /**
     * 打开通道
     */
    @Override
    public void onOpen(ServerHandshake handshake) {
        LogUtil.e("JWebSocketClient", "onOpen()");
    }

    /**
     * 为服务器发送来的消息
     * @param message
     */
    @Override
    public void onMessage(String message) {
        LogUtil.e("JWebSocketClient", "onMessage()");
    }

    /**
     * 关闭通道
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {
        LogUtil.e("JWebSocketClient", "onClose()");
    }

    @Override
    public void onError(Exception ex) {
        LogUtil.e("JWebSocketClient", "onError()");
    }
}
