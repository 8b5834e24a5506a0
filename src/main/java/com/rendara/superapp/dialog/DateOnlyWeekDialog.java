/*
 * Shows a bottom dialog in which the user picks a whole week. A tap on any day is turned into that
 * day's week number within its year, the week's seven days are highlighted, and they are reported
 * with the year and week number through DateSelectListener, stored in listCalendar and the dialog
 * closes. initView, run from onViewCreated, restores the highlighted week from listCalendar, which
 * setChooseWeek or an earlier pick fills, or otherwise highlights the calendar's current week.
 * currentYear and currentMonth follow the month and year callbacks and feed the year buttons. All
 * highlighting that goes through setMultiSelect drops days after the range maximum.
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
import com.rendara.superapp.ui.risk.entity.DateSelectBean;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.haibin.calendarview.CalendarUtil;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class DateOnlyWeekDialog extends AppCompatDialogFragment implements CalendarView.OnYearChangeListener,
        CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarInterceptListener,
        CalendarView.OnWeekChangeListener,
        CalendarView.OnCalendarMultiSelectListener {
    private static final String TAG = "DateOnlyWeekDialog";
    private CalendarView calendarView;

    private int currentYear;
    private int currentMonth;

    private Context mContext;
    private TextView tvCurrentMonth, tvWeekNo;

    private long lastLaunchTimestamp;

    private boolean hasRange = false;
    private Date rangeStartDate, rangeEndDate;

    /**
     * listCalendar lasts across shows of the same instance. When it is non-empty, initView
     * restores the selection from it and takes the week number from its first element.
     */
    private final List<com.haibin.calendarview.Calendar> listCalendar = new ArrayList();

    public interface DateSelectListener {
        void dateSelect(DateSelectBean dateSelectBean);
    }

    private DateSelectListener dateSelectListener;
    /**
     * A value of 0 means no week number has been worked out yet, and initView then computes one
     * from today.
     */
    private int weekNo2Year;

    private void initView(View view) {
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> dismiss());
        tvCurrentMonth = view.findViewById(R.id.tvCurrentMonth);
        calendarView = view.findViewById(R.id.calendarView);
        tvWeekNo = view.findViewById(R.id.tv_week_no);

        calendarView.setOnYearChangeListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnWeekChangeListener(this);
        calendarView.setOnCalendarInterceptListener(this);
        calendarView.setOnCalendarMultiSelectListener(this);

        // These are read before setRange and any scroll, so the header starts from these values.
        currentYear = calendarView.getCurYear();
        currentMonth = calendarView.getCurMonth();

        if (hasRange) {
            int minYear = rangeStartDate == null ? 1971 : DateUtils.getYear(rangeStartDate);
            int minMonth = rangeStartDate == null ? 1 : DateUtils.getMonth(rangeStartDate);
            int minDay = rangeStartDate == null ? 1 : DateUtils.getDayOfMonth(rangeStartDate);
            int maxYear = rangeEndDate == null ? 2050 : DateUtils.getYear(rangeEndDate);
            int maxMonth = rangeEndDate == null ? 12 : DateUtils.getMonth(rangeEndDate);
            int maxDay = rangeEndDate == null ? 31 : DateUtils.getDayOfMonth(rangeEndDate);
            // 允许用户选择日期所在范围
            calendarView.setRange(minYear, minMonth, minDay,
                    maxYear, maxMonth, maxDay);
            // Unlike DateDialog, the calendar scrolls only when an explicit end date was given.
            if (rangeEndDate != null) {
                calendarView.scrollToCalendar(maxYear, maxMonth, maxDay);
            }
        }

        tvCurrentMonth.setText(String.format(mContext.getString(R.string.text_year_month), currentYear, currentMonth));

        if (weekNo2Year == 0) {
            // The week comes from java.util.Calendar in the default locale. When today is
            // DAY_OF_WEEK 1 (Sunday), one is subtracted, so a Sunday whose WEEK_OF_YEAR is 10
            // shows as week 9.
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            if (day == 1) {
                weekNo2Year = calendar.get(Calendar.WEEK_OF_YEAR) - 1;
            } else {
                weekNo2Year = calendar.get(Calendar.WEEK_OF_YEAR);
            }
        }
        tvWeekNo.setText(String.format(mContext.getString(R.string.text_year_week), weekNo2Year));
        // In both branches the week number is then recomputed from the first highlighted day,
        // which replaces the fallback value. GregorianCalendar months are zero-based, hence
        // getMonth() - 1.
        if (listCalendar.isEmpty()) {
            //根据当前选择的日期
            calendarView.clearMultiSelect();
            List<com.haibin.calendarview.Calendar> calendarDays = calendarView.getCurrentWeekCalendars();
            setMultiSelect(calendarDays);
            if (calendarDays.size() > 0) {
                Calendar calendar = new GregorianCalendar(calendarDays.get(0).getYear(), calendarDays.get(0).getMonth() - 1, calendarDays.get(0).getDay());
                weekNo2Year = calendar.get(Calendar.WEEK_OF_YEAR);
                tvWeekNo.setText(String.format(mContext.getString(R.string.text_year_week), weekNo2Year));
            }
        } else {
            //根据记录选择的日期
            calendarView.clearMultiSelect();
            setMultiSelect(this.listCalendar);
            // This branch depends on listCalendar holding at least one day, which the isEmpty
            // check guarantees.
            Calendar calendar = new GregorianCalendar(this.listCalendar.get(0).getYear(), this.listCalendar.get(0).getMonth() - 1, this.listCalendar.get(0).getDay());
            weekNo2Year = calendar.get(Calendar.WEEK_OF_YEAR);
            tvWeekNo.setText(String.format(mContext.getString(R.string.text_year_week), weekNo2Year));
        }


        view.findViewById(R.id.tvPreviousYear).setOnClickListener(v -> {
            //上一年
            for (int i = 0; i < 12; i++) {
                calendarView.scrollToPre();
            }
            // After twelve page steps back, this highlights the week with the same number in
            // currentYear, as updated by any year or month callbacks received so far.
            setMultiSelect(getWeekList(currentYear, 1, 1, weekNo2Year));
        });
        view.findViewById(R.id.tvNextYear).setOnClickListener(v -> {
            //下一年
            for (int i = 0; i < 12; i++) {
                calendarView.scrollToNext();
            }
            setMultiSelect(getWeekList(currentYear, 1, 1, weekNo2Year));
        });
        // The month buttons only change the page; the highlighted week is left as it is.
        view.findViewById(R.id.tvPreviousMonth).setOnClickListener(v -> {
            //上一月
            calendarView.scrollToPre();
        });
        view.findViewById(R.id.tvNextMonth).setOnClickListener(v -> {
            //下一月
            calendarView.scrollToNext();
        });
    }

    public static DateOnlyWeekDialog newInstance() {
        Log.d(TAG, "newInstance");
        DateOnlyWeekDialog dateOnlyWeekDialog = new DateOnlyWeekDialog();
        Bundle bundle = new Bundle();
        dateOnlyWeekDialog.setArguments(bundle);
        return dateOnlyWeekDialog;
    }

    @Override
    public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendarDay) {
        return false;
    }

    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendarDay, boolean isClick) {
    }

    @Override
    public void onCalendarMultiSelect(com.haibin.calendarview.Calendar calendarDay, int curSize, int maxSize) {
        // The assignment inside the argument list sets currentYear before CalendarUtil.getWeekFromCalendarStartWithMinCalendar runs. getWeekList
        // on the next line relies on that value.
        int week = CalendarUtil.getWeekFromCalendarStartWithMinCalendar(calendarDay, currentYear = calendarDay.getYear(), 1, 1, 1);
        List<com.haibin.calendarview.Calendar> weekCalendars = getWeekList(currentYear, 1, 1, week);
        weekNo2Year = week;
        // setMultiSelect clears the selection again itself, so this extra clear changes nothing.
        calendarView.clearMultiSelect();
        setMultiSelect(weekCalendars);
        tvWeekNo.setText(String.format(mContext.getString(R.string.text_year_week), weekNo2Year));
        // The listener is optional here, as in DateDialog.
        if (dateSelectListener != null) {
            // The days reported are those left after setMultiSelect's range filter, so a week that
            // runs past the range maximum reports fewer than seven days.
            dateSelectListener.dateSelect(new DateSelectBean(calendarView.getMultiSelectCalendars(), currentYear, weekNo2Year));
        }
        // The stored days let the next initView on this instance restore the same week.
        listCalendar.clear();
        listCalendar.addAll(calendarView.getMultiSelectCalendars());
        dismiss();
    }

    @Override
    public void onCalendarMultiSelectOutOfRange(com.haibin.calendarview.Calendar calendarDay) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is used for the header and week strings.
        mContext = getActivity();
        Log.d(TAG, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        // This is the same bottom-sheet window setup as in DateDialog, with the week layout.
        Window window = getDialog().getWindow();
        View view = inflater.inflate(R.layout.dialog_only_date_week, (ViewGroup) window.findViewById(android.R.id.content), false);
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
    public void onMultiSelectOutOfSize(com.haibin.calendarview.Calendar calendarDay, int maxSize) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //月份改变
    @Override
    public void onMonthChange(int year, int month) {
        tvCurrentMonth.setText(String.format(mContext.getString(R.string.text_year_month), year, month));
        // Tracking the visible page here is what lets the year buttons and onYearChange use the
        // page's year and month.
        currentMonth = month;
        currentYear = year;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onWeekChange(List<com.haibin.calendarview.Calendar> weekCalendars) {
        // This replaces the selection with the shown week's days directly, without
        // setMultiSelect's range filter.
        calendarView.clearMultiSelect();
        for (com.haibin.calendarview.Calendar weekCalendar : weekCalendars) {
            calendarView.putMultiSelect(weekCalendar);
        }
    }

    @Override
    public void onYearChange(int year) {
        tvCurrentMonth.setText(String.format(mContext.getString(R.string.text_year_month), year, currentMonth));
        // Only the year changes; the month shown in the header stays as currentMonth.
        currentYear = year;
    }

    /**
     * The days are copied into listCalendar and used only by initView, so this must be called
     * before the view is created. The first element sets the displayed week number.
     */
    public void setChooseWeek(List<com.haibin.calendarview.Calendar> calendarDayCollection) {
        this.listCalendar.clear();
        this.listCalendar.addAll(calendarDayCollection);
    }

    public void setDateRange(boolean hasRange, Date start, Date end) {
        this.hasRange = hasRange;
        rangeStartDate = start;
        rangeEndDate = end;
    }

    public void setDateSelectListener(DateSelectListener dateSelectListener) {
        this.dateSelectListener = dateSelectListener;
    }

    private void setMultiSelect(List<com.haibin.calendarview.Calendar> weekCalendarList) {
        calendarView.clearMultiSelect();
        for (com.haibin.calendarview.Calendar weekCalendar1 : weekCalendarList) {
            // A day is kept only when the range maximum is the same day or later, so a week that
            // ends past the maximum loses its later days.
            if (calendarView.getMaxRangeCalendar().compareTo(weekCalendar1) >= 0) {
                calendarView.putMultiSelect(weekCalendar1);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Log.d(TAG, "show");
        /* 防抖动 */
        long current = System.currentTimeMillis();
        // This uses the same 500 ms repeat guard and remove-then-show sequence as DateDialog.show.
        if ((current - lastLaunchTimestamp) <= 500) {
            return;
        }
        lastLaunchTimestamp = current;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(this).commit();
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always returns seven entries: the one from CalendarUtil.getFirstCalendarStartWithMinCalendar, then six more, each made by CalendarUtil.getNextCalendar from the
     * previous entry.
     */
    public List<com.haibin.calendarview.Calendar> getWeekList(int year, int month, int day, int week) {
        List<com.haibin.calendarview.Calendar> list = new ArrayList();
        // week counts weeks from year/month/day, and the trailing 1 matches the week start used in
        // onCalendarMultiSelect.
        com.haibin.calendarview.Calendar calendar = CalendarUtil.getFirstCalendarStartWithMinCalendar(year, month, day, week, 1);
        list.add(calendar);
        for (int i = 0; i < 6; i++) {
            calendar = CalendarUtil.getNextCalendar(calendar);
            list.add(calendar);
        }
        return list;
    }
}
