/*
 * A bottom popup in which the user picks one share option and then taps the WeChat entry to send
 * it. When the popup is created it finds its views in popup_track_play_share and attaches their
 * listeners. Each checked radio button overwrites the shareType/shareDuration pair. The WeChat tap
 * posts a LiveTrackShareEvent carrying the current pair under "event_track_play_share" and then
 * dismisses the popup. The view fields stay null until onCreate has run initView.
 */
package com.rendara.superapp.ui.monitor.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.rendara.superapp.R;
import com.rendara.superapp.common.event.YEventBus;
import com.rendara.superapp.ui.monitor.entity.LiveTrackShareEvent;

/**
 * 车辆轨迹监控 - 生成临时分享
 */
public final class TrackPlaySharePopup extends BottomPopupView {

    public ImageView closeButton;
    public RadioGroup shareTimeGroup;
    public LinearLayout shareTimeZoneLayout;
    public TextView shareToWeChatText;

    //分享参数，随选中的时长选项变化
    public int shareType = 1;
    /**
     * These defaults equal the pair that rbFriendOne sets, so tapping share without touching the
     * group sends that same pair.
     */
    public int shareDuration = 2;

    public TrackPlaySharePopup(@NonNull Context context) {
        super(context);
    }

    public final void initView() {
        closeButton = getPopupContentView().findViewById(R.id.ivCloseDialog);
        shareTimeGroup = getPopupContentView().findViewById(R.id.rgShareTime);
        shareToWeChatText = getPopupContentView().findViewById(R.id.tvShareToWeChat);
        shareTimeZoneLayout = getPopupContentView().findViewById(R.id.shareTimeZone);

        closeButton.setOnClickListener(v -> dismiss());
        shareToWeChatText.setOnClickListener(v -> {
            // The fields are read at tap time, so the event carries whichever option was checked
            // last.
            YEventBus.getInstance().postEvent("event_track_play_share", new LiveTrackShareEvent(true, shareType, shareDuration));
            dismiss();
        });

        // Each id maps to a fixed pair: rbFriendTwo gives type 1 with duration 8, and rbFriendFive
        // gives type 2 with duration 7. An id not listed here leaves the previous pair in place.
        shareTimeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbFriendOne:
                    shareType = 1;
                    shareDuration = 2;
                    break;
                case R.id.rbFriendTwo:
                    shareType = 1;
                    shareDuration = 8;
                    break;
                case R.id.rbFriendZero:
                    shareType = 2;
                    shareDuration = 1;
                    break;
                case R.id.rbFriendThree:
                    shareType = 2;
                    shareDuration = 2;
                    break;
                case R.id.rbFriendFour:
                    shareType = 2;
                    shareDuration = 3;
                    break;
                case R.id.rbFriendFive:
                    shareType = 2;
                    shareDuration = 7;
                    break;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The views are looked up and the listeners attached after the base class has finished its
        // own creation.
        initView();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_track_play_share;
    }
}
