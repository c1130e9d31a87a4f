// Working replacement of the JsBridge library's BridgeHandler: a native handler of page messages.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
