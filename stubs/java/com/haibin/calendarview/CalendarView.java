// Stand-in for haibin CalendarView 3.7.1 (com.haibin.calendarview, not served here): the calendar widget: month pages in a pager,
// the range, the select mode (default / single / multi), the week start, and the listeners the app registers.
// The month view class comes from the layout attribute month_view (read by name) or setMonthView().
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class CalendarView extends FrameLayout {
    private final CalendarViewDelegate mDelegate = new CalendarViewDelegate();
    private MonthViewPager mMonthPager;
    private int lastYear = -1;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelegate.calendarItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        mDelegate.monthViewClass = DefaultMonthView.class;
        if (attrs != null) {
            readAttributes(attrs);
        }
        mDelegate.invalidate = this::invalidateMonthViews;
        clampSelected();
        mMonthPager = new MonthViewPager(context, mDelegate);
        addView(mMonthPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mMonthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(position);
            }
        });
        mMonthPager.setCurrentItem(mMonthPager.positionOf(mDelegate.selectedCalendar.getYear(), mDelegate.selectedCalendar.getMonth()), false);
        lastYear = mDelegate.selectedCalendar.getYear();
    }

    private void readAttributes(AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            String value = attrs.getAttributeValue(i);
            if (value == null) {
                continue;
            }
            switch (name) {
                case "month_view":
                    try {
                        mDelegate.monthViewClass = Class.forName(value);
                    } catch (ClassNotFoundException e) {
                        throw new IllegalArgumentException("month_view " + value + " not found", e);
                    }
                    break;
                case "select_mode":
                    mDelegate.selectMode = value.startsWith("multi") || value.equals("3") ? CalendarViewDelegate.SELECT_MODE_MULTI
                            : value.startsWith("single") || value.equals("1") ? CalendarViewDelegate.SELECT_MODE_SINGLE
                            : value.startsWith("range") || value.equals("2") ? CalendarViewDelegate.SELECT_MODE_RANGE
                            : CalendarViewDelegate.SELECT_MODE_DEFAULT;
                    break;
                case "week_start_with":
                    mDelegate.weekStart = value.startsWith("mon") || value.equals("2") ? CalendarViewDelegate.WEEK_START_WITH_MON
                            : value.startsWith("sat") || value.equals("7") ? CalendarViewDelegate.WEEK_START_WITH_SAT
                            : CalendarViewDelegate.WEEK_START_WITH_SUN;
                    break;
                case "max_multi_select_size":
                    try {
                        mDelegate.maxMultiSelectSize = Integer.parseInt(value);
                    } catch (NumberFormatException ignored) {
                    }
                    break;
                case "month_view_show_mode":
                    mDelegate.onlyCurrentMonth = value.startsWith("mode_only") || value.equals("1");
                    break;
                case "calendar_height":
                    int id = attrs.getAttributeResourceValue(i, 0);
                    if (id != 0) {
                        mDelegate.calendarItemHeight = getResources().getDimensionPixelSize(id);
                    } else if (value.endsWith("dip") || value.endsWith("dp")) {
                        float dp = Float.parseFloat(value.replace("dip", "").replace("dp", ""));
                        mDelegate.calendarItemHeight = (int) (dp * getResources().getDisplayMetrics().density);
                    }
                    break;
                // Every other attribute is ignored in this stub, unlike the library, which also
                // reads many more, such as its text and theme colors and its week bar and year
                // view settings.
                default:
                    break;
            }
        }
    }

    private void clampSelected() {
        Calendar selected = mDelegate.selectedCalendar;
        if (!mDelegate.isInRange(selected)) {
            mDelegate.selectedCalendar = selected.compareTo(mDelegate.getMinRangeCalendar()) < 0
                    ? mDelegate.getMinRangeCalendar() : mDelegate.getMaxRangeCalendar();
        }
    }

    private void invalidateMonthViews() {
        for (int i = 0; i < mMonthPager.getChildCount(); i++) {
            mMonthPager.getChildAt(i).invalidate();
        }
    }

    private void onMonthShown(int position) {
        int year = mMonthPager.yearAt(position);
        int month = mMonthPager.monthAt(position);
        if (mDelegate.selectMode == CalendarViewDelegate.SELECT_MODE_DEFAULT
                && (mDelegate.selectedCalendar.getYear() != year || mDelegate.selectedCalendar.getMonth() != month)) {
            Calendar first = year == mDelegate.currentDate.getYear() && month == mDelegate.currentDate.getMonth()
                    ? mDelegate.currentDate : CalendarUtil.create(year, month, 1);
            if (!mDelegate.isInRange(first)) {
                first = first.compareTo(mDelegate.getMinRangeCalendar()) < 0 ? mDelegate.getMinRangeCalendar() : mDelegate.getMaxRangeCalendar();
            }
            mDelegate.select(first, false);
        }
        if (mDelegate.monthChangeListener != null) {
            mDelegate.monthChangeListener.onMonthChange(year, month);
        }
        if (year != lastYear && mDelegate.yearChangeListener != null) {
            mDelegate.yearChangeListener.onYearChange(year);
        }
        lastYear = year;
    }

    public void setMonthView(Class<?> cls) {
        if (cls == null || cls.equals(mDelegate.monthViewClass)) {
            return;
        }
        mDelegate.monthViewClass = cls;
        int item = mMonthPager.getCurrentItem();
        mMonthPager.setAdapter(mMonthPager.getAdapter());
        mMonthPager.setCurrentItem(item, false);
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        if (CalendarUtil.create(minYear, minYearMonth, minYearDay).compareTo(CalendarUtil.create(maxYear, maxYearMonth, maxYearDay)) > 0) {
            return;
        }
        mDelegate.minYear = minYear;
        mDelegate.minYearMonth = minYearMonth;
        mDelegate.minYearDay = minYearDay;
        mDelegate.maxYear = maxYear;
        mDelegate.maxYearMonth = maxYearMonth;
        mDelegate.maxYearDay = maxYearDay;
        clampSelected();
        mMonthPager.notifyRangeChanged();
        mMonthPager.setCurrentItem(mMonthPager.positionOf(mDelegate.selectedCalendar.getYear(), mDelegate.selectedCalendar.getMonth()), false);
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        Calendar calendar = CalendarUtil.create(year, month, day);
        if (!calendar.isAvailable() || !mDelegate.isInRange(calendar)) {
            return;
        }
        if (mDelegate.selectMode != CalendarViewDelegate.SELECT_MODE_MULTI) {
            mDelegate.selectedCalendar = calendar;
            mDelegate.selectionShown = true;
        }
        mMonthPager.setCurrentItem(mMonthPager.positionOf(year, month), smoothScroll);
        if (mDelegate.selectMode != CalendarViewDelegate.SELECT_MODE_MULTI && !isInEditMode()) {
            mDelegate.select(calendar, false);
        }
    }

    public void scrollToCurrent() {
        scrollToCalendar(mDelegate.currentDate.getYear(), mDelegate.currentDate.getMonth(), mDelegate.currentDate.getDay());
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    public void scrollToNext(boolean smoothScroll) {
        mMonthPager.setCurrentItem(mMonthPager.getCurrentItem() + 1, smoothScroll);
    }

    public void scrollToPre() {
        scrollToPre(false);
    }

    public void scrollToPre(boolean smoothScroll) {
        mMonthPager.setCurrentItem(mMonthPager.getCurrentItem() - 1, smoothScroll);
    }

    public MonthViewPager getMonthViewPager() {
        return mMonthPager;
    }

    public int getCurDay() { return mDelegate.currentDate.getDay(); }

    public int getCurMonth() { return mDelegate.currentDate.getMonth(); }

    public int getCurYear() { return mDelegate.currentDate.getYear(); }

    public Calendar getSelectedCalendar() { return mDelegate.selectedCalendar; }

    public Calendar getMinRangeCalendar() { return mDelegate.getMinRangeCalendar(); }

    public Calendar getMaxRangeCalendar() { return mDelegate.getMaxRangeCalendar(); }

    public List<Calendar> getMultiSelectCalendars() { return mDelegate.getMultiSelectCalendars(); }

    /** The seven days of the week that holds the selected day. */
    public List<Calendar> getCurrentWeekCalendars() {
        return CalendarUtil.getWeekCalendars(mDelegate.selectedCalendar, mDelegate.weekStart);
    }

    public final void putMultiSelect(Calendar... calendars) {
        for (Calendar calendar : calendars) {
            if (calendar != null && !mDelegate.selectedCalendars.containsKey(calendar.toString())) {
                mDelegate.selectedCalendars.put(calendar.toString(), calendar);
            }
        }
        invalidateMonthViews();
    }

    public final void removeMultiSelect(Calendar... calendars) {
        for (Calendar calendar : calendars) {
            if (calendar != null) {
                mDelegate.selectedCalendars.remove(calendar.toString());
            }
        }
        invalidateMonthViews();
    }

    public final void clearMultiSelect() {
        mDelegate.selectedCalendars.clear();
        invalidateMonthViews();
    }

    public final void clearSingleSelect() {
        mDelegate.selectionShown = false;
        invalidateMonthViews();
    }

    public final void setSelectDefaultMode() {
        mDelegate.selectMode = CalendarViewDelegate.SELECT_MODE_DEFAULT;
        mDelegate.selectionShown = true;
        invalidateMonthViews();
    }

    /** Nothing shows as selected until a day is tapped. */
    public void setSelectSingleMode() {
        mDelegate.selectMode = CalendarViewDelegate.SELECT_MODE_SINGLE;
        mDelegate.selectionShown = false;
        invalidateMonthViews();
    }

    public void setSelectMultiMode() {
        mDelegate.selectMode = CalendarViewDelegate.SELECT_MODE_MULTI;
        invalidateMonthViews();
    }

    public void setMaxMultiSelectSize(int size) {
        mDelegate.maxMultiSelectSize = size;
    }

    private void setWeekStart(int weekStart) {
        mDelegate.weekStart = weekStart;
        mMonthPager.updateMonthViews();
    }

    public void setWeekStarWithSun() { setWeekStart(CalendarViewDelegate.WEEK_START_WITH_SUN); }

    public void setWeekStarWithMon() { setWeekStart(CalendarViewDelegate.WEEK_START_WITH_MON); }

    public void setWeekStarWithSat() { setWeekStart(CalendarViewDelegate.WEEK_START_WITH_SAT); }

    /** Shows only the month's own days (the other months' days in the grid are left blank). */
    public void setOnlyCurrentMode() {
        mDelegate.onlyCurrentMonth = true;
        mMonthPager.updateMonthViews();
    }

    public void setCalendarItemHeight(int height) {
        mDelegate.calendarItemHeight = height;
        mMonthPager.updateMonthViews();
        mMonthPager.requestLayout();
    }

    public void update() {
        invalidateMonthViews();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { mDelegate.calendarSelectListener = listener; }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) { mDelegate.calendarMultiSelectListener = listener; }

    public final void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mDelegate.calendarInterceptListener = listener;
        invalidateMonthViews();
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) { mDelegate.yearChangeListener = listener; }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { mDelegate.monthChangeListener = listener; }

    /**
     * In this stub the listener is stored but never called, since there is no week view; the
     * library calls it when the shown week changes.
     */
    public void setOnWeekChangeListener(OnWeekChangeListener listener) { mDelegate.weekChangeListener = listener; }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }
}
