/*
 * Runs as an OkHttp interceptor that redirects each request before it goes out, and also supplies
 * the socket address for connectClient. The system properties are read on every call, so setting
 * or clearing them takes effect on the next request without rebuilding the client.
 */
package com.smart.carefor.http;

import java.io.IOException;
import java.net.URI;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The host setting: when the system property {@value #PROPERTY} holds a base address (such as
 * http://127.0.0.1:8080), every request's scheme, host and port are replaced by it; without it
 * the code's hosts stay. The call socket has its own setting, {@value #SOCKET_PROPERTY}, a full
 * ws:// address used in place of the app's.
 */
public final class HostSetting implements Interceptor {

    public static final String PROPERTY = "carefor.server";
    public static final String SOCKET_PROPERTY = "carefor.socket";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(rewrite(request.url())).build());
    }

    public static HttpUrl rewrite(HttpUrl url) {
        String server = System.getProperty(PROPERTY);
        // An empty, missing or unparsable setting (HttpUrl.parse gives null) leaves the address as
        // it is.
        HttpUrl base = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (base == null) {
            return url;
        }
        // Only scheme, host and port change, so a request for /user/info?id=1 keeps that path and
        // query. base.port() gives the scheme's default (80 for http, 443 for https) when the
        // setting names no port.
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    /** The socket address to open: the socket setting when set, else the one given. */
    public static URI socket(String address) {
        String socket = System.getProperty(SOCKET_PROPERTY);
        // URI.create throws IllegalArgumentException on a malformed address.
        return URI.create(socket == null || socket.isEmpty() ? address : socket);
    }
}
