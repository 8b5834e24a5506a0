// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview, not served here): the time picker. It shows the app's
// layout (setLayoutRes: its wheels are found by the ids year/month/day/hour/min/second) or its own, and
// returnData() hands the wheels' date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView implements View.OnClickListener {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] WHEEL_IDS_2 = {"yearWheel", "monthWheel", "dayWheel", "hourWheel", "minuteWheel", "secondWheel"};
    private WheelTime wheelTime;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initView();
    }

    private void initView() {
        initViews();
        WheelView[] wheels = new WheelView[6];
        if (mPickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer);
            for (int i = 0; i < 6; i++) {
                wheels[i] = (WheelView) findByNames(custom, WHEEL_IDS[i], WHEEL_IDS_2[i]);
            }
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(custom);
            }
        } else {
            LinearLayout row = buildDefaultLayout(this::returnData);
            for (int i = 0; i < 6; i++) {
                wheels[i] = addWheel(row);
            }
        }
        wheelTime = new WheelTime(wheels, mPickerOptions.type_time, mPickerOptions);
        wheelTime.setSelectChangeCallback(mPickerOptions.timeSelectChangeListener);
        if (mPickerOptions.startYear != 0 && mPickerOptions.endYear != 0 && mPickerOptions.startYear <= mPickerOptions.endYear) {
            wheelTime.setStartYear(mPickerOptions.startYear);
            wheelTime.setEndYear(mPickerOptions.endYear);
        }
        wheelTime.setRangDate(mPickerOptions.startDate, mPickerOptions.endDate);
        setTime();
        setOutSideCancelable(mPickerOptions.cancelable);
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        setTime();
    }

    private void setTime() {
        Calendar c = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        wheelTime.setPicker(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    @Override
    public void onClick(View v) {
        returnData();
        dismiss();
    }

    /** Hands the wheels' date to the OnTimeSelectListener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(wheelTime.getDate(), clickView);
        }
    }

    /**
     * This only stores the text in the options. The title bar is built once in the constructor, so
     * a title shown already does not change here. In the library, this sets the text of the shown
     * title view directly.
     */
    public void setTitleText(String text) {
        mPickerOptions.textContentTitle = text;
    }

    /**
     * This always gives false here, since the stub has no lunar mode. In the library, it reports
     * whether the time wheels are in lunar mode.
     */
    public boolean isLunarCalendar() {
        return false;
    }

    @Override
    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }
}
