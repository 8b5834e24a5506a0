/*
 * Part of the stand-in fleet server (see StandInServer): reading and writing the date and time
 * forms the app sends ("yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss", "yyyy-MM", epoch milli/seconds ...).
 * Not part of the app.
 */
package stubs.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every reader here goes through parse, which returns null instead of throwing on text it cannot
 * read. The other methods inherit that: date gives null, millis gives 0, and within counts an
 * unreadable time as inside only when neither bound is given.
 */
public final class Dates {
    public static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final DateTimeFormatter D = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** The JVM's zone, so the server and an app in the same JVM agree on "today". */
    public static final ZoneId ZONE = ZoneId.systemDefault();
    private static final Pattern DIGITS = Pattern.compile("^\\d{9,13}$");
    private static final Pattern DATE_TIME = Pattern.compile(
            "^(\\d{4})[-/.]?(\\d{1,2})(?:[-/.]?(\\d{1,2}))?(?:[ T](\\d{1,2})(?::(\\d{1,2}))?(?::(\\d{1,2}))?)?.*$");

    private Dates() {}

    /** Reads a date or date-time; a date alone stands for its start of day (end of day when asEnd). */
    public static LocalDateTime parse(String text, boolean asEnd) {
        if (text == null) return null;
        String t = text.trim();
        if (t.isEmpty() || "null".equals(t)) return null;
        if (DIGITS.matcher(t).matches()) {
            long v = Long.parseLong(t);
            if (t.length() <= 10) v *= 1000;
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(v), ZONE);
        }
        Matcher m = DATE_TIME.matcher(t);
        if (!m.matches()) return null;
        try {
            int y = Integer.parseInt(m.group(1));
            int mo = Integer.parseInt(m.group(2));
            if (m.group(3) == null) {
                YearMonth ym = YearMonth.of(y, mo);
                return asEnd ? ym.atEndOfMonth().atTime(LocalTime.MAX) : ym.atDay(1).atStartOfDay();
            }
            LocalDate d = LocalDate.of(y, mo, Integer.parseInt(m.group(3)));
            if (m.group(4) == null) return asEnd ? d.atTime(LocalTime.MAX) : d.atStartOfDay();
            int h = Integer.parseInt(m.group(4));
            int mi = m.group(5) == null ? (asEnd ? 59 : 0) : Integer.parseInt(m.group(5));
            int s = m.group(6) == null ? (asEnd ? 59 : 0) : Integer.parseInt(m.group(6));
            return d.atTime(h, mi, s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static LocalDate date(String text) {
        LocalDateTime t = parse(text, false);
        return t == null ? null : t.toLocalDate();
    }

    /** True when the time lies in [start, end]; a missing bound does not limit. */
    public static boolean within(String time, String start, String end) {
        LocalDateTime t = parse(time, false);
        if (t == null) return start == null && end == null;
        LocalDateTime s = parse(start, false);
        LocalDateTime e = parse(end, true);
        return (s == null || !t.isBefore(s)) && (e == null || !t.isAfter(e));
    }

    public static String fmt(LocalDateTime t) {
        return t == null ? null : t.format(DT);
    }

    public static String fmt(LocalDate d) {
        return d == null ? null : d.format(D);
    }

    public static long millis(LocalDateTime t) {
        return t.atZone(ZONE).toInstant().toEpochMilli();
    }

    public static long millis(String text) {
        LocalDateTime t = parse(text, false);
        return t == null ? 0 : millis(t);
    }

    /** Every day from start to end (both included), at most 400 days. */
    public static List<LocalDate> days(LocalDate start, LocalDate end) {
        List<LocalDate> out = new ArrayList<>();
        if (start == null || end == null) return out;
        for (LocalDate d = start; !d.isAfter(end) && out.size() < 400; d = d.plusDays(1)) out.add(d);
        return out;
    }

    /** "1h20min" style text for a number of seconds. */
    public static String duration(long seconds) {
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        if (h > 0) return h + "小时" + m + "分钟";
        if (m > 0) return m + "分钟";
        return seconds + "秒";
    }
}
