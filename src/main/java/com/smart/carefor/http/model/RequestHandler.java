/*
 * Plugged into EasyConfig by initHttp, it turns each raw OkHttp response into the object the
 * callback's type asks for, or throws HttpException with a user-facing message. Checks run in this
 * order: HTTP status, JSON shape, the envelope's code, then conversion. requestFail wraps network
 * errors in the same exception type.
 */
package com.smart.carefor.http.model;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.HttpException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Reads every reply as the {@link HttpData} envelope. A code other than 200 fails with the
 * server's message. A callback typed HttpData gets the whole envelope, one typed String the data
 * as text (JSON for objects), any other type the data parsed into it.
 */
public final class RequestHandler implements IRequestHandler {

    public static final int CODE_OK = 200;

    private final Gson mGson = new Gson();

    @Override
    public Object requestSucceed(LifecycleOwner owner, IRequestApi api, Response response, Type type) throws Exception {
        // A non-2xx status fails before the body is read.
        if (!response.isSuccessful()) {
            throw new HttpException("服务器响应异常（" + response.code() + "），请稍后再试");
        }
        // The body is consumed here and cannot be read again. A missing body becomes an empty
        // string, which fails below as not being a JSON object.
        String text = response.body() != null ? response.body().string() : "";
        JsonObject envelope;
        try {
            envelope = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new HttpException("数据解析异常，请稍后再试", e);
        }
        // A missing or null code counts as -1, so such a reply fails. {"msg":"x"} throws with x,
        // and {} throws the generic failure text carrying -1.
        int code = envelope.has("code") && !envelope.get("code").isJsonNull() ? envelope.get("code").getAsInt() : -1;
        if (code != CODE_OK) {
            HttpData<?> data = mGson.fromJson(envelope, HttpData.class);
            throw new HttpException(data.getMsg() != null ? data.getMsg() : "请求失败（" + code + "）");
        }
        // The raw class decides the branch. HttpData<User> gives HttpData, String gives String,
        // and a type that is neither a class nor a parameterized type falls back to Object.
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        try {
            if (raw == Object.class || HttpData.class.isAssignableFrom(raw)) {
                // A plain Object callback still receives a parsed HttpData.
                return mGson.fromJson(envelope, type == Object.class ? HttpData.class : type);
            }
            JsonElement data = envelope.get("data");
            if (raw == String.class) {
                if (data == null || data.isJsonNull()) {
                    return null;
                }
                // A string or number comes back as its text (5 gives "5"), and an object or array
                // as its JSON.
                return data.isJsonPrimitive() ? data.getAsString() : data.toString();
            }
            // Other types parse only the data member; a missing or null data yields null.
            return mGson.fromJson(data, type);
        } catch (JsonParseException e) {
            throw new HttpException("数据解析异常，请稍后再试", e);
        }
    }

    @Override
    public Exception requestFail(LifecycleOwner owner, IRequestApi api, Exception e) {
        // Network-level failures such as timeouts get the generic network message; other
        // exceptions pass through unchanged.
        if (e instanceof IOException) {
            return new HttpException("网络请求失败，请检查网络后重试", e);
        }
        return e;
    }
}
