/*
 * Shows a bottom popup for choosing a date granularity of any, day, week or month. It preselects
 * the radio button matching the timeType given, and it can hide the day and any options. When the
 * choice changes, it posts the chosen key as an "event_date_type_switch" event on YEventBus and
 * closes. Views are bound and listeners set in initView, which onCreate calls.
 */
package com.rendara.superapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.rendara.superapp.R;
import com.rendara.superapp.common.event.YEventBus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DateTypePopup extends BottomPopupView {
    private RadioGroup rgDateType;
    private final boolean isJustWeekMonth;

    public DateTypePopup(Context context, String timeType, boolean isJustWeekMonth) {
        super(context);
        // These checks throw when context or timeType is null, which keeps the string switch in
        // initView from failing on null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(timeType, "timeType");
        this.currentTimeType = timeType;
        this.isJustWeekMonth = isJustWeekMonth;
    }

    public /*synthetic*/ DateTypePopup(Context context, String timeType, boolean isJustWeekMonth, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 4 is set in n, isJustWeekMonth is taken as false whatever was passed. No other
        // bit is checked.
        this(context, timeType, (n & 4) != 0 ? false : isJustWeekMonth);
    }

    private final void initView() {
        View findViewById = this.getPopupContentView().findViewById(R.id.rgDateType);
        Intrinsics.checkNotNullExpressionValue(findViewById, "popupContentView.findViewById(R.id.rgDateType)");
        this.rgDateType = (RadioGroup) findViewById;
        View findViewById2 = this.getPopupContentView().findViewById(R.id.tvCancel);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "popupContentView.findViewById(R.id.tvCancel)");
        this.tvCancel = (TextView) findViewById2;
        // An unrecognised timeType leaves no button checked.
        switch (currentTimeType) {
            case "any":
                ((RadioButton) findViewById(R.id.rbAny)).setChecked(true);
                break;
            case "day":
                ((RadioButton) findViewById(R.id.rbDay)).setChecked(true);
                break;
            case "week":
                ((RadioButton) findViewById(R.id.rbWeek)).setChecked(true);
                break;
            case "month":
                ((RadioButton) findViewById(R.id.rbMonth)).setChecked(true);
                break;
        }

        // Only week and month stay visible. A preselected day or any button stays checked while
        // hidden.
        if (isJustWeekMonth) {
            findViewById(R.id.rbDay).setVisibility(View.GONE);
            findViewById(R.id.rbAny).setVisibility(View.GONE);
        }

        // The listener is attached after the preselection, so the initial setChecked does not post
        // an event or close the popup.
        rgDateType.setOnCheckedChangeListener((radioGroup, index) -> {
            switch (index) {
                case R.id.rbAny:
                    YEventBus.getInstance().postEvent("event_date_type_switch", "any");
                    break;
                case R.id.rbDay:
                    YEventBus.getInstance().postEvent("event_date_type_switch", "day");
                    break;
                case R.id.rbWeek:
                    YEventBus.getInstance().postEvent("event_date_type_switch", "week");
                    break;
                case R.id.rbMonth:
                    YEventBus.getInstance().postEvent("event_date_type_switch", "month");
                    break;
            }
            // The popup closes on every change, including an id that none of the cases match.
            dismiss();
        });

        tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_date_type;
    }

    @Override
    public void onCreate(){
        super.onCreate();
        initView();
    }

    private final String currentTimeType;
    private TextView tvCancel;
}
