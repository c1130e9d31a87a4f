// Working replacement of the JsBridge library's CallBackFunction: the reply to a bridge message.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
