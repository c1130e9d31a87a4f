/*
 * Builds the Retrofit client for the API and keeps the cookie jar it uses, so callers get both the
 * API proxy and the cookies from one instance. Cookies persist in shared preferences through the
 * jar, and the URL constants are fixed base and page addresses.
 */
package com.smart.data.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.smart.carefor.http.HostSetting;
import com.smart.domain.api.CareforApi;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiConnection {
    private CareforApi careforService;
    private PersistentCookieJar cookieJar;

    public static final String HOST = "https://service.example";
    public static final String ProductList = "https://service.example/product/category/index";
    public static final String ProductDetail = "https://service.example/product/";
    public static final String ProductSearch = "https://service.example/product/search";
    public static final String PrivacyProtocolDoctor = "https://service.example/article/yinsizhengce_doctor";
    public static final String TermsServiceDoctor = "https://service.example/article/fuwuxieyi_doctor";
    public static final String PrivacyProtocol = "https://service.example/article/yinsizhengce";
    public static final String TermsService = "https://service.example/article/fuwuxieyi";

    /**
     * The cookie jar must be assigned before getRetrofit runs, because the HTTP builder reads the
     * field. When log is set, full request and response bodies are logged.
     */
    public ApiConnection(Context context, boolean log) {

        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));

        careforService = getRetrofit(HOST, log).create(CareforApi.class);
    }

    public PersistentCookieJar getCookieJar() {
        return cookieJar;
    }

    public CareforApi getCarefor() {
        return careforService;
    }

    private Retrofit getRetrofit(String baseUrl, boolean logging) {

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();

        httpBuilder.cookieJar(cookieJar);
        // The host setting (carefor.server) points every request at another server when set.
        httpBuilder.addInterceptor(new HostSetting());

        // Passes on a rebuilt copy of the request with nothing changed. Application interceptors
        // run in the order they were added, so this one sees the request after HostSetting and
        // before the logger.
        httpBuilder.addInterceptor(chain -> {
            Request origin = chain.request();
            return chain.proceed(origin.newBuilder().build());
        });

        if (logging) {
            httpBuilder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        }

        // Gson converts JSON bodies, and API methods can return RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks run on the main thread, as Retrofit does on Android, on any host.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .client(httpBuilder.build())
                .build();
    }
}
