// Working replacement of EasyHttp's request: the URL from the api object's host and path, its fields
// as query (GET), form (multipart when a File is among them) or JSON body by its BodyType, the
// global headers; the reply goes through the configured handler into the callback's type argument,
// and onStart/onSucceed/onFail/onEnd run on the main thread while the lifecycle owner lives.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.exception.HttpException;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<?>> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final LifecycleOwner mOwner;
    private final String mMethod;
    private IRequestApi mApi;

    protected BaseRequest(LifecycleOwner owner, String method) {
        mOwner = owner;
        mMethod = method;
    }

    @SuppressWarnings("unchecked")
    public R api(IRequestApi api) {
        mApi = api;
        return (R) this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void request(OnHttpListener<?> listener) {
        final OnHttpListener callback = listener;
        final EasyConfig config = EasyConfig.getInstance();
        final Type type = resultType(listener);
        final Call call;
        try {
            call = config.getClient().newCall(build(config));
        } catch (IllegalArgumentException e) {
            onMain(() -> {
                callback.onFail(new HttpException(e.getMessage(), e));
                callback.onEnd(null);
            });
            return;
        }
        onMain(() -> callback.onStart(call));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverFail(config, callback, call, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                Object result;
                try {
                    IRequestHandler handler = config.getHandler();
                    result = handler != null ? handler.requestSucceed(mOwner, mApi, response, type)
                            : defaultResult(response, type);
                } catch (Exception e) {
                    deliverFail(config, callback, call, e);
                    return;
                } finally {
                    response.close();
                }
                onMain(() -> {
                    callback.onSucceed(result);
                    callback.onEnd(call);
                });
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliverFail(EasyConfig config, OnHttpListener callback, Call call, Exception e) {
        IRequestHandler handler = config.getHandler();
        Exception error = handler != null ? handler.requestFail(mOwner, mApi, e) : e;
        if (config.isLogEnabled()) {
            Log.w("EasyHttp", mApi.getClass().getSimpleName() + " failed", error);
        }
        onMain(() -> {
            callback.onFail(error);
            callback.onEnd(call);
        });
    }

    /** Runs on the main thread, and only while the owner is not destroyed. */
    private void onMain(Runnable r) {
        Runnable guarded = () -> {
            // Only the callbacks are dropped: the call still runs to its end, while EasyHttp
            // cancels a request once its owner is destroyed.
            if (mOwner == null || mOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                r.run();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            guarded.run();
        } else {
            MAIN.post(guarded);
        }
    }

    private Request build(EasyConfig config) {
        IRequestServer server = mApi instanceof IRequestServer ? (IRequestServer) mApi : config.getServer();
        String path = mApi.getApi();
        String url = path.startsWith("http://") || path.startsWith("https://") ? path : server.getHost() + path;
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("not a URL: " + url);
        }
        Map<String, Object> params = params(mApi);
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : config.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        RequestBody body = null;
        if ("GET".equals(mMethod)) {
            HttpUrl.Builder ub = httpUrl.newBuilder();
            for (Map.Entry<String, Object> p : params.entrySet()) {
                if (p.getValue() instanceof Collection) {
                    for (Object o : (Collection<?>) p.getValue()) {
                        ub.addQueryParameter(p.getKey(), text(o));
                    }
                } else {
                    ub.addQueryParameter(p.getKey(), text(p.getValue()));
                }
            }
            httpUrl = ub.build();
        } else if (server.getType() == BodyType.JSON) {
            body = RequestBody.create(JSON, new Gson().toJson(params));
        } else {
            body = form(params);
        }
        if ("DELETE".equals(mMethod) && params.isEmpty()) {
            body = null;
        }
        if (config.isLogEnabled()) {
            Log.d("EasyHttp", mMethod + " " + httpUrl + " " + params.keySet());
        }
        return builder.url(httpUrl).method(mMethod, body).build();
    }

    private static RequestBody form(Map<String, Object> params) {
        boolean files = false;
        for (Object v : params.values()) {
            files |= v instanceof File || (v instanceof Collection && !((Collection<?>) v).isEmpty()
                    && ((Collection<?>) v).iterator().next() instanceof File);
        }
        if (!files) {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, Object> p : params.entrySet()) {
                fb.add(p.getKey(), text(p.getValue()));
            }
            return fb.build();
        }
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> p : params.entrySet()) {
            List<Object> values = new ArrayList<>();
            if (p.getValue() instanceof Collection) {
                values.addAll((Collection<?>) p.getValue());
            } else {
                values.add(p.getValue());
            }
            for (Object v : values) {
                if (v instanceof File) {
                    File f = (File) v;
                    mb.addFormDataPart(p.getKey(), f.getName(), RequestBody.create(STREAM, f));
                } else {
                    mb.addFormDataPart(p.getKey(), text(v));
                }
            }
        }
        return mb.build();
    }

    /** Plain values as text, anything else (beans, maps, lists) as JSON. */
    private static String text(Object v) {
        if (v instanceof CharSequence || v instanceof Number || v instanceof Boolean
                || v instanceof Character || v instanceof Enum) {
            return String.valueOf(v);
        }
        return new Gson().toJson(v);
    }

    /** The api object's fields, super class first: not static, not marked @HttpIgnore, not null. */
    static Map<String, Object> params(Object api) {
        List<Class<?>> classes = new ArrayList<>();
        for (Class<?> c = api.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            classes.add(0, c);
        }
        Map<String, Object> params = new LinkedHashMap<>();
        for (Class<?> c : classes) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || field.isAnnotationPresent(HttpIgnore.class)) {
                    continue;
                }
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(api);
                } catch (IllegalAccessException e) {
                    continue;
                }
                if (value == null) {
                    continue;
                }
                HttpRename rename = field.getAnnotation(HttpRename.class);
                params.put(rename != null ? rename.value() : field.getName(), value);
            }
        }
        return params;
    }

    /** The type argument the caller gave its HttpCallback or OnHttpListener; Object when none. */
    static Type resultType(Object listener) {
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType && ((ParameterizedType) sup).getRawType() == HttpCallback.class) {
                return concrete(((ParameterizedType) sup).getActualTypeArguments()[0]);
            }
            for (Type i : c.getGenericInterfaces()) {
                if (i instanceof ParameterizedType && ((ParameterizedType) i).getRawType() == OnHttpListener.class) {
                    return concrete(((ParameterizedType) i).getActualTypeArguments()[0]);
                }
            }
        }
        return Object.class;
    }

    private static Type concrete(Type t) {
        return t instanceof Class || t instanceof ParameterizedType ? t : Object.class;
    }

    /**
     * Used only when no handler is set, which EasyHttp itself always requires: a non-2xx code such
     * as 404 fails as "HTTP 404", a String callback gets the body text as it is, and any other
     * type is parsed from JSON by Gson.
     */
    private static Object defaultResult(Response response, Type type) throws Exception {
        if (!response.isSuccessful()) {
            throw new HttpException("HTTP " + response.code());
        }
        String text = response.body() != null ? response.body().string() : "";
        if (type == String.class) {
            return text;
        }
        return new Gson().fromJson(text, type);
    }
}
