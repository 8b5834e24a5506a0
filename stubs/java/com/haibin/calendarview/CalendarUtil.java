// Stand-in for haibin CalendarView 3.7.1 (com.haibin.calendarview, not served here): date arithmetic on Calendar days: month
// grids, weeks counted from a start date, next/previous day.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

public final class CalendarUtil {
    private static final long ONE_DAY = 1000L * 3600 * 24;

    private CalendarUtil() {
    }

    public static int getMonthDaysCount(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    public static boolean isLeapYear(int year) {
        return ((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0);
    }

    /** Day of week, 0 = Sunday .. 6 = Saturday. */
    public static int getWeekFormCalendar(Calendar calendar) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    public static boolean isWeekend(Calendar calendar) {
        int week = getWeekFormCalendar(calendar);
        return week == 0 || week == 6;
    }

    /** Days between the start of the week (weekStart: 1 Sunday, 2 Monday, 7 Saturday) and the given day. */
    static int getWeekViewStartDiff(int year, int month, int day, int weekStart) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        int week = c.get(java.util.Calendar.DAY_OF_WEEK);
        if (weekStart == 1) {
            return week - 1;
        }
        if (weekStart == 2) {
            return week == 1 ? 6 : week - weekStart;
        }
        return week == 7 ? 0 : week;
    }

    static int getMonthViewStartDiff(int year, int month, int weekStart) {
        return getWeekViewStartDiff(year, month, 1, weekStart);
    }

    public static Calendar create(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setLeapYear(isLeapYear(year));
        calendar.setWeekend(isWeekend(calendar));
        calendar.setWeek(getWeekFormCalendar(calendar));
        Calendar today = today();
        calendar.setCurrentDay(year == today.getYear() && month == today.getMonth() && day == today.getDay());
        calendar.setCurrentMonth(true);
        return calendar;
    }

    private static Calendar fromMillis(long millis) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(millis);
        return create(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    static Calendar today() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        Calendar calendar = new Calendar();
        calendar.setYear(c.get(java.util.Calendar.YEAR));
        calendar.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setCurrentDay(true);
        calendar.setCurrentMonth(true);
        calendar.setWeekend(isWeekend(calendar));
        calendar.setWeek(getWeekFormCalendar(calendar));
        return calendar;
    }

    private static long noon(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 12, 0, 0);
        return c.getTimeInMillis();
    }

    static int differ(Calendar a, Calendar b) {
        if (b == null) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round((noon(a.getYear(), a.getMonth(), a.getDay()) - noon(b.getYear(), b.getMonth(), b.getDay())) / (double) ONE_DAY);
    }

    public static Calendar getNextCalendar(Calendar calendar) {
        return fromMillis(noon(calendar.getYear(), calendar.getMonth(), calendar.getDay()) + ONE_DAY);
    }

    public static Calendar getPreCalendar(Calendar calendar) {
        return fromMillis(noon(calendar.getYear(), calendar.getMonth(), calendar.getDay()) - ONE_DAY);
    }

    /** Week number (from 1) of the calendar, counting weeks from the week that holds the minimum date. */
    public static int getWeekFromCalendarStartWithMinCalendar(Calendar calendar, int minYear, int minYearMonth, int minYearDay, int weekStart) {
        int preDiff = getWeekViewStartDiff(minYear, minYearMonth, minYearDay, weekStart);
        long start = noon(minYear, minYearMonth, minYearDay) - preDiff * ONE_DAY;
        long day = noon(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        return (int) Math.floor((day - start) / (double) ONE_DAY / 7.0) + 1;
    }

    /** First day of the given week (from 1), counting weeks from the week that holds the minimum date. */
    public static Calendar getFirstCalendarStartWithMinCalendar(int minYear, int minYearMonth, int minYearDay, int week, int weekStart) {
        int preDiff = getWeekViewStartDiff(minYear, minYearMonth, minYearDay, weekStart);
        long start = noon(minYear, minYearMonth, minYearDay) - preDiff * ONE_DAY;
        return fromMillis(start + (week - 1) * 7L * ONE_DAY);
    }

    /** The seven days of the week that holds the calendar. */
    public static List<Calendar> getWeekCalendars(Calendar calendar, int weekStart) {
        int diff = getWeekViewStartDiff(calendar.getYear(), calendar.getMonth(), calendar.getDay(), weekStart);
        long start = noon(calendar.getYear(), calendar.getMonth(), calendar.getDay()) - diff * ONE_DAY;
        List<Calendar> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(fromMillis(start + i * ONE_DAY));
        }
        return list;
    }

    /** The days shown in a month page: the month's days, padded with the days of the months around it. */
    static List<Calendar> initCalendarForMonthView(int year, int month, int weekStart, boolean sixLines) {
        int preDiff = getMonthViewStartDiff(year, month, weekStart);
        int days = getMonthDaysCount(year, month);
        int lines = sixLines ? 6 : (preDiff + days + 6) / 7;
        long start = noon(year, month, 1) - preDiff * ONE_DAY;
        List<Calendar> list = new ArrayList<>();
        for (int i = 0; i < lines * 7; i++) {
            Calendar c = fromMillis(start + i * ONE_DAY);
            c.setCurrentMonth(c.getYear() == year && c.getMonth() == month);
            list.add(c);
        }
        return list;
    }
}
