// Stand-in for haibin CalendarView 3.7.1 (com.haibin.calendarview, not served here): the calendar's settings and selection state,
// shared by the CalendarView and its month pages; handles a tap on a day according to the select mode.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CalendarViewDelegate {
    static final int SELECT_MODE_DEFAULT = 0;
    static final int SELECT_MODE_SINGLE = 1;
    static final int SELECT_MODE_RANGE = 2;
    static final int SELECT_MODE_MULTI = 3;
    static final int WEEK_START_WITH_SUN = 1;
    static final int WEEK_START_WITH_MON = 2;
    static final int WEEK_START_WITH_SAT = 7;

    int selectMode = SELECT_MODE_DEFAULT;
    int weekStart = WEEK_START_WITH_SUN;
    boolean onlyCurrentMonth = false;
    int minYear = 1971, minYearMonth = 1, minYearDay = 1;
    int maxYear = 2055, maxYearMonth = 12, maxYearDay = 31;
    int maxMultiSelectSize = Integer.MAX_VALUE;
    int calendarItemHeight;
    Class<?> monthViewClass;
    final Calendar currentDate = CalendarUtil.today();
    Calendar selectedCalendar = CalendarUtil.today();
    boolean selectionShown = true;
    final Map<String, Calendar> selectedCalendars = new HashMap<>();

    CalendarView.OnCalendarSelectListener calendarSelectListener;
    CalendarView.OnCalendarInterceptListener calendarInterceptListener;
    CalendarView.OnCalendarMultiSelectListener calendarMultiSelectListener;
    CalendarView.OnYearChangeListener yearChangeListener;
    CalendarView.OnMonthChangeListener monthChangeListener;
    CalendarView.OnWeekChangeListener weekChangeListener;

    Runnable invalidate = () -> { };

    Calendar getMinRangeCalendar() {
        return CalendarUtil.create(minYear, minYearMonth, minYearDay);
    }

    Calendar getMaxRangeCalendar() {
        return CalendarUtil.create(maxYear, maxYearMonth, maxYearDay);
    }

    boolean isInRange(Calendar calendar) {
        return calendar.compareTo(getMinRangeCalendar()) >= 0 && calendar.compareTo(getMaxRangeCalendar()) <= 0;
    }

    boolean isIntercepted(Calendar calendar) {
        return calendarInterceptListener != null && calendarInterceptListener.onCalendarIntercept(calendar);
    }

    boolean isSelected(Calendar calendar) {
        if (selectMode == SELECT_MODE_MULTI) {
            return selectedCalendars.containsKey(calendar.toString());
        }
        return selectionShown && calendar.equals(selectedCalendar);
    }

    List<Calendar> getMultiSelectCalendars() {
        List<Calendar> list = new ArrayList<>(selectedCalendars.values());
        java.util.Collections.sort(list);
        return list;
    }

    /** A day was tapped. */
    void onDayClick(Calendar calendar) {
        if (isIntercepted(calendar)) {
            calendarInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        if (selectMode == SELECT_MODE_MULTI) {
            if (!isInRange(calendar)) {
                if (calendarMultiSelectListener != null) {
                    calendarMultiSelectListener.onCalendarMultiSelectOutOfRange(calendar);
                }
                return;
            }
            String key = calendar.toString();
            if (selectedCalendars.containsKey(key)) {
                selectedCalendars.remove(key);
            } else {
                if (selectedCalendars.size() >= maxMultiSelectSize) {
                    if (calendarMultiSelectListener != null) {
                        calendarMultiSelectListener.onMultiSelectOutOfSize(calendar, maxMultiSelectSize);
                    }
                    return;
                }
                selectedCalendars.put(key, calendar);
            }
            invalidate.run();
            if (calendarMultiSelectListener != null) {
                calendarMultiSelectListener.onCalendarMultiSelect(calendar, selectedCalendars.size(), maxMultiSelectSize);
            }
            return;
        }
        // The range mode gets no handling of its own in this stub, so a tap selects one day as in
        // single mode; the library instead builds a start-to-end range and reports it through its
        // range select listener.
        if (!isInRange(calendar)) {
            if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        select(calendar, true);
    }

    void select(Calendar calendar, boolean isClick) {
        selectedCalendar = calendar;
        selectionShown = true;
        invalidate.run();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }
}
