/*
 * Shows a bottom-anchored dialog with a single-date calendar and reports the first date tapped
 * after the dialog resumes as epoch milliseconds, then closes. Callers set the range, initial date
 * and listener through the setters before the view is created, because initView reads those fields
 * once from onViewCreated. The dateValid flag is true only between onResume and onDestroy, so
 * onCalendarSelect ignores any selection that arrives outside that window. The month and year
 * change callbacks keep the year-month header in step with the page being shown.
 */
package com.rendara.superapp.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.haibin.calendarview.CalendarView;
import com.rendara.superapp.R;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.haibin.calendarview.Calendar;

import app.util.DateUtils;

import java.util.Date;

public class DateDialog extends AppCompatDialogFragment implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener {
    private static final String TAG = "DateDialog";
    private CalendarView calendarView;

    private int currentYear;
    private int currentMonth;
    private int currentDay;

    private boolean dateValid = false;
    private Context mContext;
    private TextView tvCurrentMonth;

    private long lastLaunchTimestamp;

    private boolean hasRange = false;
    /**
     * chooseDate is read only inside the hasRange branch of initView, so setDate has no effect
     * unless a range is also enabled.
     */
    private Date rangeStartDate, rangeEndDate, chooseDate;

    private OnCalendarSelected onCalenderSelected;

    public interface OnCalendarSelected {
        void getSelectedDate(long date);
    }

    private void initView(View view) {
        // Confirm only closes the dialog; a date is reported only from onCalendarSelect.
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> dismiss());
        tvCurrentMonth = view.findViewById(R.id.tvCurrentMonth);
        calendarView = view.findViewById(R.id.calendarView);
        calendarView.setWeekStarWithMon();
        calendarView.setSelectSingleMode();
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarInterceptListener(this);

        if (hasRange) {
            // A null start falls back to 1971-01-01 and a null end to 2050-12-31, so
            // setDateRange(true, null, end) allows every day from 1971-01-01 up to end.
            int minYear = rangeStartDate == null ? 1971 : DateUtils.getYear(rangeStartDate);
            int minMonth = rangeStartDate == null ? 1 : DateUtils.getMonth(rangeStartDate);
            int minDay = rangeStartDate == null ? 1 : DateUtils.getDayOfMonth(rangeStartDate);
            int maxYear = rangeEndDate == null ? 2050 : DateUtils.getYear(rangeEndDate);
            int maxMonth = rangeEndDate == null ? 12 : DateUtils.getMonth(rangeEndDate);
            int maxDay = rangeEndDate == null ? 31 : DateUtils.getDayOfMonth(rangeEndDate);
            // 允许用户选择日期所在范围
            calendarView.setRange(minYear, minMonth, minDay,
                    maxYear, maxMonth, maxDay);
            // With no chosen date the calendar opens on the last day of the range.
            if (chooseDate == null) {
                calendarView.scrollToCalendar(maxYear, maxMonth, maxDay);
            } else {
                calendarView.scrollToCalendar(DateUtils.getYear(chooseDate), DateUtils.getMonth(chooseDate), DateUtils.getDayOfMonth(chooseDate));
            }
        }

        // These values are read after any range scroll, and the header is built from currentYear
        // and currentMonth.
        currentYear = calendarView.getSelectedCalendar().getYear();
        currentMonth = calendarView.getSelectedCalendar().getMonth();
        currentDay = calendarView.getSelectedCalendar().getDay();
        tvCurrentMonth.setText(String.format(mContext.getString(R.string.text_year_month), currentYear, currentMonth));

        view.findViewById(R.id.tvPreviousYear).setOnClickListener(v -> {
            //上一年
            for (int i = 0; i < 12; i++) {
                calendarView.scrollToPre();
            }
        });
        view.findViewById(R.id.tvNextYear).setOnClickListener(v -> {
            //下一年
            for (int i = 0; i < 12; i++) {
                calendarView.scrollToNext();
            }
        });
        view.findViewById(R.id.tvPreviousMonth).setOnClickListener(v -> {
            //上一月
            calendarView.scrollToPre();
        });
        view.findViewById(R.id.tvNextMonth).setOnClickListener(v -> {
            //下一月
            calendarView.scrollToNext();
        });
    }

    /**
     * The Bundle is empty; all configuration is held in fields set through the setters.
     */
    public static DateDialog newInstance() {
        Log.d(TAG, "newInstance");
        DateDialog dateDialog = new DateDialog();
        Bundle bundle = new Bundle();
        dateDialog.setArguments(bundle);
        return dateDialog;
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendarDay) {
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendarDay, boolean isClick) {
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendarDay) {
    }

    @Override
    public void onCalendarSelect(Calendar calendarDay, boolean isClick) {
        if (dateValid) {
            //单选
            currentYear = calendarDay.getYear();
            currentMonth = calendarDay.getMonth();
            currentDay = calendarDay.getDay();
            Log.d(TAG, currentYear + "年" + currentMonth + "月" + currentDay);
            // The listener is not restored when the dialog is recreated, so the pick is then not
            // reported.
            if (onCalenderSelected != null) {
                // The selected day is passed on as milliseconds from the calendar object.
                onCalenderSelected.getSelectedDate(calendarDay.getTimeInMillis());
            }
            // A single tap both reports the day and closes the dialog.
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is the host activity and is used for every header string, so the header code
        // assumes the fragment is attached.
        mContext = getActivity();
        Log.d(TAG, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        Window window = getDialog().getWindow();
        // The window content view is passed only to supply layout params; with attachToRoot false
        // the inflated view is returned for the fragment to attach.
        View view = inflater.inflate(R.layout.dialog_date, (ViewGroup) window.findViewById(android.R.id.content), false);
        // A transparent window background, bottom gravity, full width and content height make the
        // layout show as a bottom sheet with the DialogAnim animation.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = R.style.DialogAnim;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dateValid = false;
    }

    //月份改变
    @Override
    public void onMonthChange(int year, int month) {
        tvCurrentMonth.setText(String.format(mContext.getString(R.string.text_year_month), year, month));

    }

    @Override
    public void onResume() {
        super.onResume();
        dateValid = true;
        if (calendarView != null) {
            // Posted so it runs after layout. It moves one page away and back, which leaves the
            // same page showing; on page 0 it moves forward first because there is no earlier
            // page.
            calendarView.post(() -> {
                if (calendarView.getMonthViewPager().getCurrentItem() == 0) {
                    calendarView.scrollToNext();
                    calendarView.scrollToPre();
                } else {
                    calendarView.scrollToPre();
                    calendarView.scrollToNext();
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onYearChange(int year) {
        // currentMonth here is the month from initView or the last selection, because
        // onMonthChange does not update it.
        tvCurrentMonth.setText(String.format(mContext.getString(R.string.text_year_month), year, currentMonth));
    }

    public void setDate(Date date) {
        this.chooseDate = date;
    }

    /**
     * The range is applied only in initView, so this must be called before the dialog's view is
     * created.
     */
    public void setDateRange(boolean hasRange, Date start, Date end) {
        this.hasRange = hasRange;
        rangeStartDate = start;
        rangeEndDate = end;
    }

    public void setOnCalendarSelected(OnCalendarSelected onCalenderSelected) {
        this.onCalenderSelected = onCalenderSelected;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Log.d(TAG, "show");
        /* 防抖动 */
        long current = System.currentTimeMillis();
        // Calls within 500 ms of the last accepted show are dropped, and lastLaunchTimestamp
        // starts at 0 so the first call passes. Example: accepted at 1000, a call at 1400 is
        // dropped, and a call at 1600 is accepted.
        if ((current - lastLaunchTimestamp) <= 500) {
            return;
        }
        lastLaunchTimestamp = current;
        FragmentTransaction transaction = manager.beginTransaction();
        // Removing the instance first lets the same object be shown again through super.show,
        // which adds it to the manager.
        transaction.remove(this).commit();
        try {
            // Any exception from showing, such as a commit after the state was saved, is printed
            // and swallowed, so the dialog simply does not appear.
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
