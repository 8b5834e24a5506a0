// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview, not served here): the six date/time wheels of the time
// picker (year, month, day, hour, minute, second), kept within the start/end range.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class WheelTime {
    private final WheelView[] wheels;
    private final boolean[] type;
    private final PickerOptions options;
    private int startYear = 1900;
    private int endYear = 2100;
    private Calendar start;
    private Calendar end;
    private OnTimeSelectChangeListener changeListener;

    /** wheels: year, month, day, hour, minute, second (any may be null). */
    public WheelTime(WheelView[] wheels, boolean[] type, PickerOptions options) {
        // This stub is handed the six wheels directly in an array, any of them null. The library's
        // WheelTime is instead given the picker's View and finds its wheels in it.
        this.wheels = wheels;
        this.type = type;
        this.options = options;
        String[] labels = {options.label_year, options.label_month, options.label_day, options.label_hours, options.label_minutes, options.label_seconds};
        for (int i = 0; i < 6; i++) {
            WheelView w = wheels[i];
            if (w == null) {
                continue;
            }
            w.setVisibility(type[i] ? android.view.View.VISIBLE : android.view.View.GONE);
            w.setTextSize(options.textSizeContent);
            w.setTextColorCenter(options.textColorCenter);
            w.setTextColorOut(options.textColorOut);
            w.setDividerColor(options.dividerColor);
            w.setDividerType(options.dividerType);
            w.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            w.setCyclic(options.cyclic);
            w.isCenterLabel(options.isCenterLabel);
            w.setGravity(options.textGravity);
            if (labels[i] != null) {
                w.setLabel(labels[i]);
            }
            final int column = i;
            w.setOnItemSelectedListener(index -> onWheelChanged(column));
        }
    }

    /**
     * This stub calls the listener with a ready Date after each wheel change. The library's
     * WheelTime takes an ISelectTimeCallback with no argument and leaves building the Date to
     * TimePickerView.
     */
    public void setSelectChangeCallback(OnTimeSelectChangeListener listener) {
        this.changeListener = listener;
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        start = startDate;
        end = endDate;
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
        }
    }

    public void setStartYear(int year) { startYear = year; }

    public void setEndYear(int year) { endYear = year; }

    private int value(int column) {
        WheelView w = wheels[column];
        if (w == null || w.getAdapter() == null) {
            return column == 1 || column == 2 ? 1 : 0;
        }
        return (int) w.getAdapter().getItem(w.getCurrentItem());
    }

    private int minOf(int column, int y, int m, int d, int h, int mi) {
        if (start == null) {
            return column == 1 || column == 2 ? 1 : 0;
        }
        int[] s = {start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH), start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), start.get(Calendar.SECOND)};
        int[] cur = {y, m, d, h, mi};
        for (int i = 0; i < column; i++) {
            if (cur[i] != s[i]) {
                return column == 1 || column == 2 ? 1 : 0;
            }
        }
        return s[column];
    }

    private int maxOf(int column, int y, int m, int d, int h, int mi) {
        int natural;
        switch (column) {
            case 1: natural = 12; break;
            case 2: {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(y, m - 1, 1);
                natural = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                break;
            }
            case 3: natural = 23; break;
            default: natural = 59;
        }
        if (end == null) {
            return natural;
        }
        int[] e = {end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, end.get(Calendar.DAY_OF_MONTH), end.get(Calendar.HOUR_OF_DAY), end.get(Calendar.MINUTE), end.get(Calendar.SECOND)};
        int[] cur = {y, m, d, h, mi};
        for (int i = 0; i < column; i++) {
            if (cur[i] != e[i]) {
                return natural;
            }
        }
        return Math.min(natural, e[column]);
    }

    /** Puts the wheels on this date (clamped to the range). */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        int[] v = {year, month + 1, day, h, m, s};
        if (wheels[0] != null) {
            wheels[0].setAdapter(new NumericWheelAdapter(startYear, endYear));
            wheels[0].setCurrentItem(v[0] - startYear);
        }
        v[0] = value(0);
        for (int column = 1; column < 6; column++) {
            int min = minOf(column, v[0], v[1], v[2], v[3], v[4]);
            int max = maxOf(column, v[0], v[1], v[2], v[3], v[4]);
            int wanted = Math.max(min, Math.min(max, v[column]));
            if (wheels[column] != null) {
                wheels[column].setAdapter(new NumericWheelAdapter(min, max));
                wheels[column].setCurrentItem(wanted - min);
            }
            v[column] = wanted;
        }
    }

    private void onWheelChanged(int column) {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = value(i);
        }
        setPicker(v[0], v[1] - 1, v[2], v[3], v[4], v[5]);
        if (changeListener != null) {
            changeListener.onTimeSelectChanged(getDate());
        }
    }

    public Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0) == 0 ? Calendar.getInstance().get(Calendar.YEAR) : value(0), value(1) - 1, Math.max(1, value(2)), value(3), value(4), value(5));
        return c.getTime();
    }

    public String getTime() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).format(getDate());
    }
}
