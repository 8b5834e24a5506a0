// Stand-in for haibin CalendarView 3.7.1 (com.haibin.calendarview, not served here): one day of the calendar grid.
package com.haibin.calendarview;

import java.io.Serializable;

public final class Calendar implements Serializable, Comparable<Calendar> {
    private static final long serialVersionUID = 141315161718191143L;
    private int year;
    private int month;
    private int day;
    private int week;
    private boolean isLeapYear;
    private boolean isCurrentMonth;
    private boolean isCurrentDay;
    private boolean isWeekend;
    /**
     * Nothing in this stub fills in the lunar text, so it stays null unless the app sets it, while
     * the library fills it in for every day of its month grids.
     */
    private String lunar;
    private String scheme;
    private int schemeColor;

    public int getYear() { return year; }

    public void setYear(int year) { this.year = year; }

    public int getMonth() { return month; }

    public void setMonth(int month) { this.month = month; }

    public int getDay() { return day; }

    public void setDay(int day) { this.day = day; }

    public int getWeek() { return week; }

    public void setWeek(int week) { this.week = week; }

    public boolean isLeapYear() { return isLeapYear; }

    public void setLeapYear(boolean leapYear) { isLeapYear = leapYear; }

    public boolean isCurrentMonth() { return isCurrentMonth; }

    public void setCurrentMonth(boolean currentMonth) { isCurrentMonth = currentMonth; }

    public boolean isCurrentDay() { return isCurrentDay; }

    public void setCurrentDay(boolean currentDay) { isCurrentDay = currentDay; }

    public boolean isWeekend() { return isWeekend; }

    public void setWeekend(boolean weekend) { isWeekend = weekend; }

    public String getLunar() { return lunar; }

    public void setLunar(String lunar) { this.lunar = lunar; }

    public String getScheme() { return scheme; }

    public void setScheme(String scheme) { this.scheme = scheme; }

    public int getSchemeColor() { return schemeColor; }

    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    public boolean hasScheme() { return scheme != null && !scheme.isEmpty(); }

    public void clearScheme() {
        scheme = "";
        schemeColor = 0;
    }

    public boolean isAvailable() { return year > 0 && month > 0 && day > 0 && day <= 31 && month <= 12 && year >= 1900 && year <= 2099; }

    public long getTimeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    public boolean isSameMonth(Calendar calendar) {
        return year == calendar.getYear() && month == calendar.getMonth();
    }

    /** Days from the given day to this one. */
    public int differ(Calendar calendar) {
        return CalendarUtil.differ(this, calendar);
    }

    @Override
    public int compareTo(Calendar calendar) {
        if (calendar == null) {
            return 1;
        }
        return Integer.compare(year * 10000 + month * 100 + day, calendar.year * 10000 + calendar.month * 100 + calendar.day);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Calendar) {
            Calendar c = (Calendar) o;
            return c.year == year && c.month == month && c.day == day;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
