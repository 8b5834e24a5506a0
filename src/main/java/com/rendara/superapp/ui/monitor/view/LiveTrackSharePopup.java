/*
 * A bottom popup where the user picks an address type and a share period, then posts a live track
 * share event on the event bus and closes. onCreate binds the views through initView. The
 * share-time listener writes the shareScope and shareDuration pair, and the share button reads it.
 * The pair is only sent when the rbPos address type is checked.
 */
package com.rendara.superapp.ui.monitor.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.rendara.superapp.R;
import com.rendara.superapp.common.event.YEventBus;
import com.rendara.superapp.ui.monitor.entity.LiveTrackShareEvent;

public final class LiveTrackSharePopup extends BottomPopupView {

    public ImageView ivCloseDialog;
    public RadioGroup rgAddressType;
    public RadioGroup rgShareTime;
    public TextView tvShareToWeChat;
    public LinearLayout shareTimeZone;
    /**
     * The defaults (1, 2) equal the rbCurrAccount pair, so they are sent if the share-time group
     * never reports a change.
     */
    public int shareScope = 1;
    public int shareDuration = 2;

    public LiveTrackSharePopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.mo_live_track_share_dialog;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initView();
    }

    /**
     * Must run after the content view exists, as it does from onCreate; the lookups below would
     * otherwise fail.
     */
    public final void initView() {
        ivCloseDialog = (ImageView) getPopupContentView().findViewById(R.id.ivCloseDialog);
        rgAddressType = getPopupContentView().findViewById(R.id.rgAddressType);
        rgShareTime = getPopupContentView().findViewById(R.id.rgShareTime);
        tvShareToWeChat = getPopupContentView().findViewById(R.id.tvShareToWeChat);
        shareTimeZone = getPopupContentView().findViewById(R.id.shareTimeZone);

        ivCloseDialog.setOnClickListener(v -> dismiss());

        tvShareToWeChat.setOnClickListener(v -> {
            // Only rbPos sends the chosen scope and duration; any other address type posts false
            // with 0 and 0, and both branches then dismiss.
            if (rgAddressType.getCheckedRadioButtonId() == R.id.rbPos) {
                YEventBus.getInstance().postEvent("event_live_track_share",
                        new LiveTrackShareEvent(true, shareScope, shareDuration));
            } else {
                YEventBus.getInstance().postEvent("event_live_track_share",
                        new LiveTrackShareEvent(false, 0, 0));
            }
            dismiss();
        });

        // 地址类型改变，是否显示分享时效
        rgAddressType.setOnCheckedChangeListener((radioGroup, i) -> {
            // Visibility changes only through this listener, so the time zone's first state comes
            // from the layout.
            if (i == R.id.rbPos) {
                shareTimeZone.setVisibility(View.VISIBLE);
            } else {
                shareTimeZone.setVisibility(View.GONE);
            }
        });

        // 分享时效改变，更新分享范围和分享时长
        rgShareTime.setOnCheckedChangeListener((radioGroup, i) -> {
            // Each option sets a fixed pair, for example rbWeek gives scope 2 and duration 3; an
            // id not listed keeps the previous pair.
            if (i == R.id.rb1h) {
                shareScope = 2;
                shareDuration = 1;
            } else if (i == R.id.rbDay) {
                shareScope = 2;
                shareDuration = 2;
            } else if (i == R.id.rbWeek) {
                shareScope = 2;
                shareDuration = 3;
            } else if (i == R.id.rbPermanent) {
                shareScope = 2;
                shareDuration = 7;
            } else if (i == R.id.rbCurrAccount) {
                shareScope = 1;
                shareDuration = 2;
            } else if (i == R.id.rbCurrDevice) {
                shareScope = 1;
                shareDuration = 8;
            }
        });
    }

}
