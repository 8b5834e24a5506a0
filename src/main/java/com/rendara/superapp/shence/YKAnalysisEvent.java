/*
 * Gives screens a small event API over FScAnalysisManager. Each event method fills in its fixed
 * type code (101, 1 or 2) and an empty vehicle id, then forwards to onEventTrack. Page duration
 * goes through the manager's timer start/end pair instead.
 */
package com.rendara.superapp.shence;

import android.text.TextUtils;

/**
 * 埋点事件上报入口
 */
public class YKAnalysisEvent {

    /**
     * 页面计时开始
     */
    public static void onPageDurationStart(String pageName){
        FScAnalysisManager.onTrackTimerStart(pageName);
    }

    /**
     * 页面计时结束
     */
    public static void onPageDurationEnd(String pageName,
                                         String pageId,String lastPageId,String elementId,String extendArgs){
        // A null or empty page name skips the end call, so nothing is reported for the timer that
        // onPageDurationStart began.
        if(!TextUtils.isEmpty(pageName)){
            FScAnalysisManager.onTrackTimerEnd(pageName,pageId,lastPageId,elementId,"",extendArgs);
        }
    }
    /**
     * 添加其它事件
     */
    public static void onOtherEvent(String eventName,String page_id, String elementId,String ref_page_id,
                                    String extendArgs){
        // The parameters arrive as elementId, then ref_page_id, but are passed on in the
        // ref_page_id, ele_id order that onEventTrack expects.
        FScAnalysisManager.onEventTrack(101,eventName,page_id,ref_page_id,elementId,
                "",extendArgs);

    }
    /**
     * 页面曝光事件
     */
    public static void onExposureEvent(String eventTyp,String page_id, String ref_page_id,String ele_id,String extendArgs){
        FScAnalysisManager.onEventTrack(1,eventTyp,page_id,ref_page_id,
                ele_id,"",extendArgs);
    }
    /**
     *  事件交互点击
     */
    public static void onClickEvent(String eventName,String page_id,String ref_page_id,String ele_id,String extendArgs){
        FScAnalysisManager.onEventTrack(2,eventName,page_id,ref_page_id,
                ele_id,"",extendArgs);
    }

    public static void onLogin(String relationID){
        if(!TextUtils.isEmpty(relationID)) {
            FScAnalysisManager.onLogin(relationID);
        }
    }
}
