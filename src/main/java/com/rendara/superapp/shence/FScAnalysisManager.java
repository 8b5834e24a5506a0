/*
 * Wraps the Sensors Analytics SDK singleton in static helpers for the app's event tracking.
 * initShenceAnalysis must run first: it starts the SDK with its config options, wipes the local
 * event cache and registers the platform super property. Every other method works through
 * SensorsDataAPI.sharedInstance(). Custom events go through onEventTrack and the timer pair
 * onTrackTimerStart/onTrackTimerEnd. These build one JSONObject of fixed business fields plus
 * caller values normalized by getAnalysisValue, then hand it to the SDK under one of the event
 * keys held in the static fields. reqJurisdiction ties the install event to the phone-state
 * permission check.
 */
package com.rendara.superapp.shence;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策埋点方法列表 辅助类
 **/
public class FScAnalysisManager {

    /**
     * Sent as biz_type and biz_desc with every event built by onTrackTimerEnd and onEventTrack, so
     * all custom events carry the same business identity.
     */
    private static  String BIZ_TYPE="ykcl_yky_001";
    private static  String BIZ_DESC = "蓝鲸管理版APP";

    //曝光上报 event_key = AppExposure
    private static  String APP_EXPOSURE = "AppExposure";
    //交互事件上报 event_key = AppClick
    private static  String APP_CLICK = "AppClick";
    //其它事件上报 event_key = AppOrtherEvent
    private static  String APP_ORTHER_EVENT = "AppOrtherEvent";
    //计时事件上报 event_key = APP_VIEW_SCREEN
    private static  String APP_VIEW_SCREEN = "AppViewScreen";
    /**
     * 设置 GPS 位置
     * @param latitude  纬度
     * @param longitude 经度
     */
    public static void setGPSLocation(double latitude, double longitude) {
        SensorsDataAPI.sharedInstance().setGPSLocation(latitude, longitude);
    }
    /**
     * 上报 App 安装事件
     */
    private static void trackAppInstall() {
        // Any exception, JSON or SDK, is caught and printed here, so a failed install report never
        // reaches the caller. The only property sent is the download channel.
        try {
            JSONObject properties = new JSONObject();
            properties.put("DownloadChannel", "lanjing");

            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前用户的匿名 ID
     * @return 当前用户的匿名 ID
     */
    public static String getAnonymousId() {
        return SensorsDataAPI.sharedInstance().getAnonymousId();
    }
    /**
     * 获取当前用户的 distinctId
     * @return 当前用户的 distinctId
     */
    public static String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * 忽略 AppViewScreen 事件
     * @param activity 当前的 Activity
     */
    public static void ignoreAutoTrackActivity(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
    }

/**
     * 忽略 AppViewScreen 事件
     * @param fragment 当前的 Fragment
     */
    public static void ignoreAutoTrackFragment(List<Class<?>> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragment);
    }

    /**
     * 移除所有历史数据
     */
    public static void clearAnalysisCache(){
        // initShenceAnalysis calls this on every start, so events still held in the local cache
        // from earlier runs are deleted then, whether or not they were sent.
        SensorsDataAPI.sharedInstance().deleteAll();
    }
    /**
     * 设置最大本地缓存容量，单位 byte
     */
    public static  void setMaxCacheSize(){
        // 16 * 1024 * 1024 = 16,777,216 bytes (16 MiB). The product is computed in int and fits
        // there before it is widened to long.
        long maxCacheSize = 16 * 1024 * 1024;
        SensorsDataAPI.sharedInstance().setMaxCacheSize(maxCacheSize);
    }
    /**
     * 设置每次发送数据量上限与发送间隔
     * @param flushBulkSize 每次发送数据量上限
     * @param flushInterval 发送间隔
     */
    public static void setConfigParameter(int flushBulkSize,int flushInterval){
        // The batch size and the interval are applied as two separate calls on the shared
        // instance. Neither value is checked here.
        SensorsDataAPI.sharedInstance().setFlushBulkSize(flushBulkSize);
        SensorsDataAPI.sharedInstance().setFlushInterval(flushInterval);
    }
    /**
     *  设置允许上报数据的网络类型
     */
    public static void setFlushNetworkPolicy(){
        int networkType = 28;
        SensorsDataAPI.sharedInstance().setFlushNetworkPolicy(networkType);
    }


    /**
     * 关联 view 的 $AppViewScreen 页面的 ID，不可与 Activity 或其它 $ element_path 相同
     * @param view view
     * @param viewID ID
     */
    public static void setViewID(View view, String viewID) {
        // The overload is picked at compile time from the argument's static type. An AlertDialog
        // variable therefore reaches the AlertDialog version below, not the Dialog one, even
        // though AlertDialog is a Dialog.
        SensorsDataAPI.sharedInstance().setViewID(view, viewID);
    }
    /**
     * 关联 dialog 的 $AppViewScreen 页面的 ID，不可与 Activity 或其它 $ element_path 相同
     * @param dialog dialog
     * @param viewID ID
     */
    public static void setViewID(Dialog dialog, String viewID) {
        SensorsDataAPI.sharedInstance().setViewID(dialog, viewID);
    }
    /**
     * 关联 alertDialog 的 $AppViewScreen 页面的 ID，不可与 Activity 或其它 $ element_path 相同
     * @param alertDialog alertDialog
     * @param viewID ID
     */
    public static void setViewID(AlertDialog alertDialog, String viewID) {
        SensorsDataAPI.sharedInstance().setViewID(alertDialog, viewID);
    }

    /**
     * 为单个控件添加自定义属性
     * @param view view
     * @param properties 控件属性
     */
    public static void setViewProperties(View view, JSONObject properties) {
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties);
    }

    /**
     * 手动触发页面浏览事件
     * @param activity 需要设置的界面
     */
    public static void trackViewScreen(Activity activity) {
        SensorsDataAPI.sharedInstance().trackViewScreen(activity);
    }
    /**
     * 手动触发页面浏览事件
     * @param fragment 需要设置的界面
     */
    public static void trackViewScreen(Fragment fragment) {
        SensorsDataAPI.sharedInstance().trackViewScreen(fragment);
    }
    /**
     * 设置控件点击事件
     * @param view 需要触发的控件
     */
    public static void trackViewAppClick(View view) {
        SensorsDataAPI.sharedInstance().trackViewAppClick(view);
    }

    /**
     *设置控件点击事件并附带自定义属性
     * @param view  view
     * @param properties  控件属性
     */
    public static void trackViewAppClick(View view, JSONObject properties) {
        SensorsDataAPI.sharedInstance().trackViewAppClick(view, properties);
    }

    /**
     * 神策分析初始化
     * @param context 应用上下文
     */
    public static void initShenceAnalysis(Context context){
        String URL = "https://iov-ec.example/forward/appv1/event";
        // Order matters: the SDK is started before clearAnalysisCache and initSuperProperties,
        // because both call sharedInstance() and act on the started SDK.
        SAConfigOptions saConfigOptions = new SAConfigOptions(URL);
        //启用 JS 调用 SDK 功能
        saConfigOptions.enableJavaScriptBridge(true);
        //开启 App 的 track push 接收
        saConfigOptions.enableTrackPush(true);
        //开启页面离开事件采集
        saConfigOptions.enableTrackPageLeave(true);
        //开启加密
        saConfigOptions.enableEncrypt( true);
        //关闭日志打印
        saConfigOptions.enableLog(false);
        //初始化 SDK
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);
        //清除历史数据
        clearAnalysisCache();
        //设置超级属性
        initSuperProperties();
    }

    /**
     * 设置超级属性
     */
    public static void initSuperProperties(){
        try {
            // platform_type is registered as a super property, so it is attached to later events
            // without being put into each one. A JSONException only skips the registration.
            JSONObject superProperties = new JSONObject();
            superProperties.put("platform_type", "android");//APP客户端类型
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置公有属性
     */
    public static JSONObject setPublicProperties(){
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(new SensorsDataDynamicSuperProperties() {
            @Override
            public JSONObject getDynamicSuperProperties() {
                return null;
            }
        });
        return null;
    }

    /**
     * 申请读取手机状态权限，已授权时上报安装事件
     */
    public static void reqJurisdiction(Activity context){
        // Before API 23 (M), permissions are granted at install time, so the install event is
        // tracked right away without a runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When the permission is missing, only the request (request code 100) is made and this
            // call sends no install event. If the permission is already granted, the event is
            // tracked immediately.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                //申请READ_PHONE_STATE权限
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_PHONE_STATE},100);//自定义的code
            } else {
                trackAppInstall();
            }
        } else {
            trackAppInstall();
        }
    }

    /**
     * 用户属性上报
     */
    public static void setUserAttribute(){
        try {
            JSONObject profile = new JSONObject();
            profile.put("Sex", "Male");
            profile.put("Age", 18);
            SensorsDataAPI.sharedInstance().profileSet(profile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置登录用户ID
     */
    public static void onLogin(String loginId) {
        // Passes the id straight to the SDK. YKAnalysisEvent.onLogin screens out null or empty ids
        // before calling this.
        SensorsDataAPI.sharedInstance().login(loginId);
    }
    /**
     * 事件开始计时
     * @param eventName 事件名称
     */
    public static void onTrackTimerStart(String eventName) {
        // The timer is always started under the APP_VIEW_SCREEN key, which is the same key
        // onTrackTimerEnd ends. A start and an end made through this class pair up through that
        // key, not through eventName.
        SensorsDataAPI.sharedInstance().trackTimerStart(APP_VIEW_SCREEN);
    }

    /**
     * 事件结束计时
     * @param eventName 事件名称
     * @param page_id 页面类型
     * @param ref_page_id 上一页面类型
     * @param ele_id 页面元素
     * @param vehicle_id 车辆id
     * @param extensions 扩展字段
     */
    public static void onTrackTimerEnd(String eventName,String page_id, String ref_page_id,String ele_id,String vehicle_id,String extensions) {
        // Builds the same property set as onEventTrack and ends the APP_VIEW_SCREEN timer with it,
        // so the duration event carries page, referrer, element and event ids. If put throws a
        // JSONException, it is printed and the event is dropped.
        try {
            JSONObject args = new JSONObject();
            args.put("biz_type",BIZ_TYPE);
            args.put("biz_desc",BIZ_DESC);
            args.put("page_id",getAnalysisValue(page_id));
            args.put("ref_page_id",getAnalysisValue(ref_page_id));
            args.put("ele_id",getAnalysisValue(ele_id));
            args.put("event_id",getAnalysisValue(eventName));
            args.put("vehicle_id",getAnalysisValue(vehicle_id));
            args.put("extensions",getAnalysisValue(extensions));
            //重要：请使用这里配置的 event_key,
            SensorsDataAPI.sharedInstance().trackTimerEnd(APP_VIEW_SCREEN,args);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 事件发送
     * @param type  事件类型
     * @param eventName 事件名称
     * @param page_id 页面类型
     * @param ref_page_id 上一页面类型
     * @param ele_id 页面元素
     * @param vehicle_id 车辆id
     * @param extensions 扩展字段
     */
    public static void onEventTrack(int type, String eventName,String page_id, String ref_page_id,String ele_id,String vehicle_id,String extensions) {
        try {
            JSONObject args = new JSONObject();
            args.put("biz_type",BIZ_TYPE);
            args.put("biz_desc",BIZ_DESC);
            // Each value goes through getAnalysisValue, so a null arrives as "" and the key stays
            // in the object. org.json's put with a null value would remove the key instead.
            args.put("page_id",getAnalysisValue(page_id));
            args.put("ref_page_id",getAnalysisValue(ref_page_id));
            args.put("ele_id",getAnalysisValue(ele_id));
            args.put("event_id",getAnalysisValue(eventName));
            args.put("vehicle_id",getAnalysisValue(vehicle_id));
            args.put("extensions",getAnalysisValue(extensions));
            //重要：请使用这里配置的 event_key,
            //事件类型：101 其它，1 曝光，2 点击
            switch (type){
                // A type other than 101, 1 or 2 matches no case, so the built properties are
                // discarded and nothing is sent. Example: type 2 sends args under AppClick, and
                // type 3 sends nothing.
                case 101:
                    SensorsDataAPI.sharedInstance().track(APP_ORTHER_EVENT, args);
                    break;
                case 1:
                    SensorsDataAPI.sharedInstance().track(APP_EXPOSURE, args);
                    break;
                case 2:
                    SensorsDataAPI.sharedInstance().track(APP_CLICK, args);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 若为空设为""
     * @param value 文字
     * @return 文字信息
     */
    private static String getAnalysisValue(String value){
        // TextUtils.isEmpty is true for null and for a zero-length string, so null becomes "". Any
        // other string, including whitespace such as " ", is returned unchanged.
        if(TextUtils.isEmpty(value)){
            return "";
        }
        return value;
    }
    /**
     * 获取预置属性
     */
    public static JSONObject getPresetProperties() {
        return SensorsDataAPI.sharedInstance().getPresetProperties();
    }
    /**
     * 开启 Fragment 页面浏览事件自动采集
     */
    public static void autoTrackFragment() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }
    /**
     * 为该 Fragmengt 开启 AutoTrack
     */
    public static void enableAutoTrackFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragment);
    }
    /**
     * 忽略 Activity
     *
     * @param activities Activities 列表
     */
    public static void ignoreAutoTrackActivities(List<Class<?>> activities) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activities);
    }
    /**
     * 忽略多个 Fragment
     *
     * @param fragments Fragments 列表
     */
    public static void ignoreAutoTrackFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragments);
    }
    /**
     * 忽略 Fragment
     *
     * @param fragment Fragment
     */
    public static void ignoreAutoTrackFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
    }
    /**
     * 忽略某个 View 的 Click 事件采集
     *
     * @param view View
     */
    public static void ignoreView(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }
    /**
     * 忽略某类 View 的点击
     *
     * @param viewType View 类名
     */
    public static void ignoreViewType(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
    }

    /**
     * 恢复之前忽略的某个 Fragment
     * @param fragment 将要恢复的 Fragment
     */
    public static void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    /**
     * 字符串验证
     * @param message 字符串
     * @return  true或false
     */
    public static boolean isJson(String message) {
        // Returns false only when Gson throws JsonSyntaxException. Any other exception from
        // parsing propagates to the caller.
        try {
            new Gson().fromJson(message, Object.class);
        } catch (JsonSyntaxException ex) {
            return false;
        }
        return true;
    }
}
