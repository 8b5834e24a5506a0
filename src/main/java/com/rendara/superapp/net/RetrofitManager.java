/*
 * Builds a new Retrofit and OkHttp client on each call to createRetrofit, for either the main or
 * the TCO base URL. Each client runs HeaderInterceptor, which sets the same login and push headers
 * as RetrofitClient and reroutes the URL through RequestUrl.toServer, then a body-level logging
 * interceptor. Unlike RetrofitClient, nothing is cached and Gson has no custom number adapters.
 */
package com.rendara.superapp.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import app.util.PrefsHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitManager {

    public static final RetrofitManager INSTANCE = new RetrofitManager();
    private RetrofitManager() {}


    public final <T> T createService(@NotNull Class<T> service)  {
        // Throws if service is null, before any client is built.
        Intrinsics.checkNotNullParameter(service, "service");
        return createService(RequestUrl.BASE_URL, service);
    }

    public final <T> T createTCOService(@NotNull Class<T> service) {
        Intrinsics.checkNotNullParameter(service, "service");
        return createService(RequestUrl.BASE_TCO_URL, service);
    }

    private final <T> T createService(String baseUrl, Class<T> service) {
        // A new client, connection pool and Retrofit are made per call, so separately created
        // services do not share connections.
        return createRetrofit(baseUrl).create(service);
    }

    /**
     * The Retrofit behind createService, for callers that create their services themselves (Net).
     */
    public final Retrofit createRetrofit(String baseUrl) {
        HttpLoggingInterceptor httpLoggingInterceptor;
        httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Dispatcher dispatcher = new Dispatcher();
        // Caps concurrent requests of this client at 20; further calls wait in the dispatcher's
        // queue.
        dispatcher.setMaxRequests(20);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(NetConstant.API_CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(NetConstant.API_READ_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(NetConstant.API_WRITE_TIME_OUT, TimeUnit.SECONDS);
        Intrinsics.checkNotNullExpressionValue(builder,"Builder().dispatcher(dis\u2026Long(), TimeUnit.SECONDS)");

        // Append a trailing "/" when the base URL does not end with one
        String realBaseUrl = RequestUrl.toServer(baseUrl);
        // Retrofit rejects a base URL that does not end in "/". For example, a rewritten URL
        // ending in tco-gateway without a slash gets one appended, while BASE_URL, which already
        // ends in "/", is left alone.
        if (!TextUtils.isEmpty(realBaseUrl) &&
                realBaseUrl.lastIndexOf("/") != (realBaseUrl.length() - 1)) {
            realBaseUrl = Intrinsics.stringPlus(realBaseUrl, "/");
        }
        // GsonConverterFactory.create() uses a default Gson, so an int field sent as "" fails to
        // parse here, although RetrofitClient's adapters would read it as null.
        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(realBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static final class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
            Intrinsics.checkNotNullParameter(chain, "chain");

            Request request = chain.request();
            Intrinsics.checkNotNullExpressionValue(request,"chain.request()");
            Request.Builder builder = request.newBuilder();
            Intrinsics.checkNotNullExpressionValue(builder,"request.newBuilder()");


            // header replaces any value the request already carries, unlike addHeader, so each
            // name appears once.
            builder.header("Connection", "close");
            // Preferences are read per request, so values follow the current login. Missing
            // entries give "" and a team-id of 0.
            builder.header("registerId", SPUtils.getInstance(PrefsHelper.prefsName).getString("PUSH_REGISTRATION_ID", ""));
            builder.header("Content-Type", "application/json");
            builder.header("Auth-Token", SPUtils.getInstance(PrefsHelper.prefsName).getString("LOGIN_TOKEN", ""));
            builder.header("Authorization", Intrinsics.stringPlus("Bearer ", SPUtils.getInstance(PrefsHelper.prefsName).getString("LOGIN_TOKEN", "")));
            builder.header("team-code", SPUtils.getInstance(PrefsHelper.prefsName).getString("LOGIN_TEAM_CODE", ""));
            builder.header("team-id", String.valueOf(SPUtils.getInstance(PrefsHelper.prefsName).getInt("LOGIN_TEAM_ID", 0)));

            builder.method(request.method(), request.body());
            // Absolute endpoint URLs (the upload) follow the superapp.server setting too.
            builder.url(RequestUrl.toServer(request.url().toString()));
            Response response = chain.proceed(builder.build());
            Intrinsics.checkNotNullExpressionValue(response,"chain.proceed(builder.build())");
            return response;
        }
    }

    public static final class HttpLogger implements HttpLoggingInterceptor.Logger {

        @Override
        public void log(@NotNull String message) {
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
