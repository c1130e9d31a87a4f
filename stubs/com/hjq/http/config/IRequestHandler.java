// Working replacement of EasyHttp's reply handler: turns an OkHttp response into the callback's type.
package com.hjq.http.config;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    Object requestSucceed(LifecycleOwner owner, IRequestApi api, Response response, Type type) throws Exception;

    Exception requestFail(LifecycleOwner owner, IRequestApi api, Exception e);
}
