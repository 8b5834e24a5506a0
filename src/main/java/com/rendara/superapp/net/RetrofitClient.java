/*
 * Builds one shared Retrofit for RequestUrl.BASE_URL and hands out cached service proxies from it.
 * The constructor wires an OkHttp client whose interceptor stamps login and push headers read from
 * shared preferences and reroutes each URL through RequestUrl.toServer. It also sets up a Gson
 * whose int and long adapters accept numbers sent as strings or as empty strings. applySchedulers
 * is the RxJava transformer that runs a call on the io scheduler and delivers results on the
 * Android main thread.
 */
package com.rendara.superapp.net;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.SPUtils;

import app.util.PrefsHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private Retrofit retrofit;
    private static final String BASE_URL = RequestUrl.BASE_URL;
    private static final int DEFAULT_TIMEOUT = NetConstant.API_CONNECT_TIME_OUT;

    /**
     * Created lazily by getServiceMap and filled by getService, with one proxy per simple class
     * name.
     */
    private static TreeMap<String, Object> serviceMap;

    /**
     * Holder class: instance is created when the holder class is first initialized, which happens
     * at the latest on the first cache miss in getService.
     */
    public static class RetrofitClientInstance {
        @SuppressLint("StaticFieldLeak")
        public static RetrofitClient instance = new RetrofitClient();

        private RetrofitClientInstance() {
        }
    }

    private RetrofitClient() {
        // The base URL is resolved once here, so a superapp.server value set later reaches
        // requests only through the interceptor.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(RequestUrl.toServer(BASE_URL))
                .client(getHttpClient().build())
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        retrofit = builder.build();
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn moves the network call to Schedulers.io(). observeOn delivers onNext,
        // onError and onComplete on the main thread, where the observers in this package show
        // dialogs and toasts.
        return (ObservableTransformer<T, T>) observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static Gson getGson() {
        // Registered for both primitive and boxed types, so int/long fields and Integer/Long
        // fields share the same lenient parsing.
        return new GsonBuilder()
                .registerTypeAdapter(Long.TYPE, LongTypeAdapter)
                .registerTypeAdapter(Long.class, LongTypeAdapter)
                .registerTypeAdapter(Integer.TYPE, IntTypeAdapter)
                .registerTypeAdapter(Integer.class, IntTypeAdapter)
                .create();
    }

    private static TypeAdapter<Number> IntTypeAdapter = new TypeAdapter<Number>() {
        public Number read(JsonReader jsonReader) throws IOException {
            Number result;
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                result = null;
            } else {
                try {
                    // nextString also accepts a JSON number token and returns its text, so both 42
                    // and "42" read as 42.
                    String value = jsonReader.nextString();
                    if ("".equals(value)) {
                        result = null;
                    } else {
                        // A value with a decimal part or outside int range, such as "4.2" or
                        // "3000000000", makes parseInt throw NumberFormatException, which is
                        // rewrapped as JsonSyntaxException so Gson reports a parse error.
                        result = Integer.parseInt(value);
                    }
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            }
            return result;
        }

        public void write(JsonWriter jsonWriter, Number number) throws IOException {
            jsonWriter.value(number);
        }
    };

    private static TypeAdapter<Number> LongTypeAdapter = new TypeAdapter<Number>() {
        public Number read(JsonReader jsonReader) throws IOException {
            Number result;
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                result = null;
            } else {
                try {
                    String value = jsonReader.nextString();
                    if ("".equals(value)) {
                        result = null;
                    } else {
                        // Same rules as the int adapter but with long range, so "3000000000"
                        // parses here while the int adapter rejects it.
                        result = Long.parseLong(value);
                    }
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            }
            return result;
        }

        public void write(JsonWriter jsonWriter, Number number) throws IOException {
            jsonWriter.value(number);
        }
    };

    /**
     * 抽取出 okHttp 生成逻辑
     */
    private OkHttpClient.Builder getHttpClient() {

        return new OkHttpClient.Builder()
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .addInterceptor(chain -> {
                    // The URL is passed through unchanged, apart from the superapp.server
                    // setting (the service's URLs are absolute).
                    String beforeData = chain.request().url().toString();
                    // Headers are read from the preference store on every request, so a new login
                    // token or team is sent on the next call. Missing entries give empty strings
                    // and a team-id of 0. Auth-Token and Authorization carry the same LOGIN_TOKEN
                    // value, the latter with a Bearer prefix.
                    Request build = chain.request()
                            .newBuilder()
                            .addHeader("Connection", "close")
                            .addHeader("registerId", SPUtils.getInstance(PrefsHelper.prefsName).getString("PUSH_REGISTRATION_ID", ""))
                            .addHeader("Content-Type", "application/json")
                            .addHeader("Auth-Token", SPUtils.getInstance(PrefsHelper.prefsName).getString("LOGIN_TOKEN", ""))
                            .addHeader("Authorization", "Bearer " + SPUtils.getInstance(PrefsHelper.prefsName).getString("LOGIN_TOKEN", ""))
                            .addHeader("team-code", SPUtils.getInstance(PrefsHelper.prefsName).getString("LOGIN_TEAM_CODE", ""))
                            .addHeader("team-id", String.valueOf(SPUtils.getInstance(PrefsHelper.prefsName).getInt("LOGIN_TEAM_ID", 0)))
                            .url(RequestUrl.toServer(beforeData))
                            .build();
                    // Application interceptors run in the order added, so the logging interceptor
                    // after this one sees the final headers and URL.
                    return chain.proceed(build);
                })
                .addInterceptor(getHttpLoggingInterceptor());
    }

    /**
     * http请求日志拦截
     * @return HttpLoggingInterceptor
     */
    private HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor;
        httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
        });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    private static RetrofitClient getInstance() {
        return RetrofitClientInstance.instance;
    }

    /**
     * 初始化 Service
     * @param clz clz
     * @param <T> T
     * @return Service实例
     */
    public static <T> T getService(Class<T> clz) {
        // A cache hit returns the earlier proxy, so each interface is created once per process.
        if (getServiceMap().containsKey(clz.getSimpleName())) {
            return (T) (getServiceMap().get(clz.getSimpleName()));
        }
        // Retrofit builds a dynamic proxy here and throws if clz is not an interface.
        T service = getInstance().retrofit.create(clz);
        getServiceMap().put(clz.getSimpleName(), service);
        return service;
    }

    private static TreeMap<String, Object> getServiceMap() {
        if (serviceMap == null) {
            serviceMap = new TreeMap<>();
        }
        return serviceMap;
    }

}
