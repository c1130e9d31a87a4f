package com.smart.carefor.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The host setting: when the system property {@value #PROPERTY} holds a base address (such as
 * http://127.0.0.1:8080), every request's scheme, host and port are replaced by it; without it
 * the code's hosts stay.
 */
public final class HostSetting implements Interceptor {

    public static final String PROPERTY = "carefor.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(rewrite(request.url())).build());
    }

    public static HttpUrl rewrite(HttpUrl url) {
        String server = System.getProperty(PROPERTY);
        HttpUrl base = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (base == null) {
            return url;
        }
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
