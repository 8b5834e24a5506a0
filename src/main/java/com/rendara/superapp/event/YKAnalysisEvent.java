/*
 * Static helpers that forward analytics calls to FScAnalysisManager and always pass an empty
 * string in the slot between cType and properties. The exposure, click and other helpers send the
 * same arguments and differ only in the leading numeric code (1, 2 or 101). The duration helpers
 * are meant to be paired: start opens a timer for an event id, and end closes the timer with that
 * id and reports it with its page data.
 */
package com.rendara.superapp.event;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.rendara.superapp.shence.FScAnalysisManager;

/**
 * 神策数据埋点
 */

public class YKAnalysisEvent {

    public static void onPageDurationStart(@NonNull String eventId) {
        FScAnalysisManager.onTrackTimerStart(eventId);
    }

    public static void onPageDurationEnd(@NonNull String eventId, @NonNull String pageId, String cName, String cType, String properties) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        FScAnalysisManager.onTrackTimerEnd(eventId, pageId, cName, cType, "", properties);
    }

    public static void onExposureEvent(@NonNull String eventId, @NonNull String pageId, String cName, String cType, String properties) {
        FScAnalysisManager.onEventTrack(1, eventId, pageId, cName, cType, "", properties);
    }

    public static void onClickEvent(@NonNull String eventId, @NonNull String pageId, String cName, String cType, String properties) {
        FScAnalysisManager.onEventTrack(2, eventId, pageId, cName, cType, "", properties);
    }

    public static void onOtherEvent(@NonNull String eventId, @NonNull String pageId, String cName, String cType, String properties) {
        FScAnalysisManager.onEventTrack(101, eventId, pageId, cName, cType, "", properties);
    }

    /**
     * A null or empty loginId is dropped, so FScAnalysisManager.onLogin never receives a blank id.
     */
    public static void onLogin(@NonNull String loginId) {
        if (TextUtils.isEmpty(loginId)) {
            return;
        }
        FScAnalysisManager.onLogin(loginId);
    }
}
