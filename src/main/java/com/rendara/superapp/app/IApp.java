/*
 * The application class keeps a static reference to itself and opens the shared preferences store
 * and the utility library in onCreate. The consent-gated SDKs start only when initDelaySDK runs,
 * at most once per process. The WeChat API object is created lazily and then kept. Logging out
 * clears the saved login by key prefix.
 */
package com.rendara.superapp.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.rendara.superapp.shence.FScAnalysisManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import app.util.PrefsHelper;

/**
 * The application: sets up the local stores at start, and the third-party SDKs (WeChat, Sensors
 * analytics) only once the user has agreed to the privacy terms (initDelaySDK).
 */
public class IApp extends Application {

    /**
     * The same id is used to create the WeChat API object and to register the app with it.
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Set in onCreate and null before then, so static helpers such as DisplayUtils.getValue check
     * for it.
     */
    private static IApp instance;

    private IWXAPI wxApi;

    private boolean delaySdkInitiated;

    public static IApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // One store for the login: PrefsHelper/SpManager write it, the network headers read it.
        PrefsHelper.init(this, PrefsHelper.prefsName, Context.MODE_PRIVATE);
        com.blankj.utilcode.util.Utils.init(this);
    }

    /**
     * Third-party SDKs that may only start after the privacy consent (or with a saved login).
     * Runs once per process.
     */
    public void initDelaySDK() {
        if (delaySdkInitiated) {
            return;
        }
        // The flag is set before the SDK calls, so an exception from one of them does not make a
        // later call retry.
        delaySdkInitiated = true;
        getWXApi();
        FScAnalysisManager.initShenceAnalysis(this);
    }

    public IWXAPI getWXApi() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
            wxApi.registerApp(WX_APP_ID);
        }
        return wxApi;
    }

    /**
     * Clears the saved login (token, team, user and authority data). The caller opens the login
     * screen.
     */
    public static void loginOut() {
        loginOutNoToast();
    }

    public static void loginOutNoToast() {
        PrefsHelper prefs = PrefsHelper.getInstance();
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.prefs.edit();
        // Only keys starting with "LOGIN_" are removed. The removals are collected in the editor,
        // so iterating the getAll() map is not affected.
        for (Map.Entry<String, ?> entry : prefs.prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith("LOGIN_")) {
                editor.remove(entry.getKey());
            }
        }
        // commit() writes synchronously, so code that runs right after this sees the login
        // cleared.
        editor.remove("IS_LOGIN").remove("MANY_MERCHANTS").remove("IS_SMS_LOGIN").commit();
    }
}
