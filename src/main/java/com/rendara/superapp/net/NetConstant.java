/*
 * Shared constants for the network layer: the body code meaning success, two codes named for token
 * states, and the OkHttp time-outs.
 */
package com.rendara.superapp.net;

public final class NetConstant {

    private NetConstant() {
    }

    public static final NetConstant INSTANCE = new NetConstant();

    public static final String RETROFIT_LOG_TAG = "RetrofitLog";

    public static final int REQUEST_TOKEN_EXPIRED = 509;
    public static final int REQUEST_TOKEN_EXCEPTION = 401;
    public static final int REQUEST_SUCCESS_CODE = 200;

    /**
     * Values are in seconds; the clients pass them with TimeUnit.SECONDS.
     */
    public static final int API_CONNECT_TIME_OUT = 30;
    public static final int API_READ_TIME_OUT = 30;
    public static final int API_WRITE_TIME_OUT = 30;
}
