package app.util;

import android.annotation.SuppressLint;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Every formatter here is built without an explicit locale, so output uses the device's default
 * locale and time zone.
 */
@SuppressLint("SimpleDateFormat")
public class DateUtils {
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat dottedDateTimeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    public static final SimpleDateFormat slashDateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    public static final SimpleDateFormat dottedMinuteFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    /**
     * Same pattern as dottedDateTimeFormat, so the two are interchangeable.
     */
    public static final SimpleDateFormat dottedDateTimeSecFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
    public static final SimpleDateFormat dottedDateFormat = new SimpleDateFormat("yyyy.MM.dd");


    /**
     * Whole and fractional days from date1 to date2, e.g. 36 hours apart gives 1.5. Equal or
     * reversed dates give -1, and a parse failure gives 0.
     */
    public static double daysBetweenWithFormat(String date1Str, String date2Str, SimpleDateFormat fmt) {
        Date date1 = null;
        Date date2 = null;

        double num = 0;
        try {
            date1 = fmt.parse(date1Str);
            date2 = fmt.parse(date2Str);

            if (date2.getTime() <= date1.getTime()) {
                num = -1;
            } else {
                double between = date2.getTime() - date1.getTime();
                // 86,400,000 ms per day, which fits in an int.
                double day = 24 * 60 * 60 * 1000;
                return num + between / day;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }


    /**
     * Both strings must be "yyyy.MM.dd HH:mm". A later date2 gives fractional days, e.g. 36 hours
     * apart gives 1.5. An earlier date2 gives -1, equal times give 1, and a parse failure gives 0.
     */
    public static double daysBetween(String date1Str, String date2Str) {
        Date date1 = null;
        Date date2 = null;
        SimpleDateFormat fmt = dottedMinuteFormat;
        double num = 0;
        try {
            date1 = fmt.parse(date1Str);
            date2 = fmt.parse(date2Str);

            if (date2.getTime() < date1.getTime()) {
                num = -1;
            } else if (date2.getTime() == date1.getTime()) {
                num = 1;
            } else {
                double between = date2.getTime() - date1.getTime();
                double day = 24 * 60 * 60 * 1000;
                return num + between / day;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * Same results as daysBetween, but parses with fmtStr. A fresh formatter is built for each
     * string.
     */
    public static double daysBetweenWithPattern(String date1Str, String date2Str, String fmtStr) {
        Date date1 = null;
        Date date2 = null;

        double num = 0;
        try {
             date1 = new SimpleDateFormat(fmtStr).parse(date1Str);
             date2 = new SimpleDateFormat(fmtStr).parse(date2Str);
            if (date2.getTime() < date1.getTime()) {
                num = -1;
            } else if (date2.getTime() == date1.getTime()) {
                num = 1;
            } else {
                double between = date2.getTime() - date1.getTime();
                double day = 24 * 60 * 60 * 1000;
                return num + between / day;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * 获取指定日期是一个月的第几天?
     *
     * @param date date
     * @return 值
     */
    public static int getDayOfMonth(Date date) {
        // DAY_OF_MONTH and DATE are the same Calendar field, so this and getDayOfMonthValue always
        // agree.
        Calendar cal = Calendar.getInstance(); //获得一个日历的实例
        cal.setTime(date); //初始化日历
        return cal.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * 获取指定日期是一个月的第几天?
     *
     * @param date date
     * @return 值
     */
    public static int getDayOfMonthValue(Date date) {
        Calendar cal = Calendar.getInstance(); //获得一个日历的实例
        cal.setTime(date); //初始化日历
        return cal.get(Calendar.DATE);
    }


    /**
     * 获取指定日期是一天中的第几小时?
     *
     * @param date date
     * @return 值
     */
    public static int getHourOfDay(Date date) {
        Calendar cal = Calendar.getInstance(); //获得一个日历的实例
        cal.setTime(date); //初始化日历
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 获取指定日期是一小时中的第几分钟？
     *
     * @param date date
     * @return 值
     */
    public static int getMinute(Date date) {
        Calendar cal = Calendar.getInstance(); //获得一个日历的实例
        cal.setTime(date); //初始化日历
        return cal.get(Calendar.MINUTE);
    }

    /**
     * 获取指定日期是一分钟中的第几秒？
     *
     * @param date date
     * @return 值
     */
    public static int getSecond(Date date) {
        Calendar cal = Calendar.getInstance(); //获得一个日历的实例
        cal.setTime(date); //初始化日历
        return cal.get(Calendar.SECOND);
    }

    /**
     * 获取指定日期的月份
     *
     * @param date date
     * @return 值
     */
    public static int getMonth(Date date) {
        Calendar cal = Calendar.getInstance(); //获得一个日历的实例
        cal.setTime(date); //初始化日历
        // Calendar months count from 0, so January becomes 1.
        return cal.get(Calendar.MONTH) + 1;
    }


    /**
     * 获取指定日期的年份
     *
     * @param date date
     * @return 值
     */
    public static int getYear(Date date) {
        Calendar cal = Calendar.getInstance(); //获得一个日历的实例
        cal.setTime(date); //初始化日历
        return cal.get(Calendar.YEAR);
    }

    /**
     * Returns 0 when parsing fails, which cannot be told apart from a timestamp of exactly the
     * epoch.
     */
    public static Long parseToMillis(String dateStr, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        try {
            return formatter.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }


    /**
     * 将时间戳转为字符串
     *
     * @param millis     millis
     * @param pattern pattern
     * @return 值
     */
    public static String formatMillis(String millis, String pattern) {
        // millis must be a decimal long. Long.valueOf throws NumberFormatException otherwise, and
        // nothing here catches it.
        SimpleDateFormat formatDateTime = new SimpleDateFormat(pattern);
        long lcc_time = Long.valueOf(millis);
        return formatDateTime.format(new Date(lcc_time));
    }


    /**
     * 获取当天零点的时间字符串
     *
     * @param pattern 日期格式
     * @return 值
     */
    public static String getTodayStart(String pattern) {
        // Midnight of today in the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }


    /**
     * 将yyyy-MM-dd格式的日期字符串转换为中文日期格式(yyyy年MM月dd日)
     *
     * @param dateStr 输入的日期字符串
     * @return 中文格式的日期字符串，如果转换失败则返回空字符串
     */
    public static String toChineseDate(String dateStr) {
        // Lenient parsing is the default, so an out-of-range field such as month 13 rolls into the
        // next year instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(dateStr);
            SimpleDateFormat chineseSdf = new SimpleDateFormat("yyyy年MM月dd日");
            return chineseSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 将指定格式的日期字符串转换为中文日期格式(yyyy年MM月dd日)
     *
     * @param dateStr       输入的日期字符串
     * @param sourcePattern 输入日期的格式
     * @return 中文格式的日期字符串，如果转换失败则返回空字符串
     */
    public static String toChineseDateWithPattern(String dateStr, String sourcePattern) {
        SimpleDateFormat sourceSdf = new SimpleDateFormat(sourcePattern);
        try {
            Date date = sourceSdf.parse(dateStr);
            SimpleDateFormat chineseSdf = new SimpleDateFormat("yyyy年MM月dd日");
            return chineseSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 将输入字符串格式化为目标格式日期
     *
     * @param dateStr       输入的日期字符串
     * @param sourcePattern 输入日期的格式
     * @param targetPattern 需要转换的格式
     * @return 目标格式的日期字符串，如果转换失败则返回空字符串
     */
    public static String convertDateFormat(String dateStr, String sourcePattern, String targetPattern) {
        SimpleDateFormat sourceSdf = new SimpleDateFormat(sourcePattern);
        try {
            Date date = sourceSdf.parse(dateStr);
            SimpleDateFormat chineseSdf = new SimpleDateFormat(targetPattern);
            return chineseSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 将指定的日期字符串转化为格式(yyyy年MM月)日期，如传入：2024-08-01，返回2024年08月
     *
     * @param dateStr 年月日字符串
     * @return 格式化之后的中文日期
     */
    public static String toChineseYearMonth(String dateStr) {
        // Only year and month survive. The day is parsed but dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(dateStr);
            SimpleDateFormat chineseSdf = new SimpleDateFormat("yyyy年MM月");
            return chineseSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 昨天的结束时间
     *
     * @return String
     */
    public static String getYesterdayEnd() {
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        // 将日期减一天，如果要获取昨天则减一天；如果要获取前天则减两天，以此类推
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        // 获取前一天的日期时间
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        // Milliseconds are set to 0, so the range ends at 23:59:59.000.
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());
        return sdf.format(calendar.getTime());
    }


    public static String getYesterdayStart() {
        Calendar calendar = Calendar.getInstance();
        // add normalises across month and year ends. On the first day of a year this yields the
        // last day of the previous year.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());
        return sdf.format(calendar.getTime());
    }

    /**
     * 取得当前日期几天前/几天后的日期
     *
     * @param day day
     * @return long
     */
    public static long getMillisAfterDays(int day) {
        long datetime = new Date().getTime();
        // The cast to long comes before the multiply, so large day counts don't overflow int. Each
        // day is a fixed 24 hours, not a calendar day.
        datetime = datetime + (long) day * 24 * 60 * 60 * 1000;
        return datetime;
    }


    /**
     * 是 a 在 b 之前
     *
     * @param a a
     * @param b b
     * @return 是否
     */
    public static boolean isBefore(Date a, Date b) {
        // Strict comparison, so equal instants give false.
        return a.before(b);
    }

    /**
     * Monday as first day of week makes DAY_OF_WEEK sets resolve within a Monday-to-Sunday week.
     */
    public static Calendar newChineseCalendar() {
        Calendar calendar = GregorianCalendar.getInstance(Locale.CHINESE);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        return calendar;
    }

    /**
     * 设置一个月的第一天
     *
     * @param targetDate date
     * @return 日期
     */
    public static Date getMonthStart(Date targetDate) {
        Calendar calendar = newChineseCalendar();
        calendar.setTime(targetDate);
        // Time of day is kept from targetDate. Only the day changes.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * 设置一个月的最后一天
     *
     * @param targetDate date
     * @return 值
     */
    public static Date getMonthEnd(Date targetDate) {
        Calendar calendar = newChineseCalendar();
        calendar.setTime(targetDate);
        // getActualMaximum follows the real month length, e.g. 28 or 29 for February.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        return calendar.getTime();
    }


    /**
     * yyyy.MM.dd HH:mm 格式化为 yyyy-MM-dd HH:mm:ss
     *
     * @param dateStr datestr
     * @return String
     */
    public static String normalizeDateTime(String dateStr) {
        // Input must be "yyyy.MM.dd HH:mm". Seconds come out as ":00", and a parse failure returns
        // "".
        String result = "";
        try {
            Date date = DateUtils.dottedMinuteFormat.parse(dateStr);
            return DateUtils.formatDate(date, DateUtils.dateTimeFormat.toPattern());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 根据输入源时间和需要转换的格式，将源时间转换为对应的格式，默认是格式是yyyy.MM.dd HH:mm
     *
     * @param dateStr       datestr
     * @param targetPattern pattern
     * @return 值
     */
    public static String reformatDateTime(String dateStr, String targetPattern) {
        // Input is always read as "yyyy.MM.dd HH:mm". Only the output pattern varies. A null
        // targetPattern falls back to the formatDate default.
        String result = "";
        try {
            Date date = DateUtils.dottedMinuteFormat.parse(dateStr);
            return DateUtils.formatDate(date, targetPattern);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 将yyyy.MM.dd HH:mm:ss格式的时间转换为yyyy-MM-dd HH:mm:ss格式
     *
     * @param dateStr datestr
     * @return String
     */
    public static String reformatSeconds(String dateStr) {
        String result = "";
        try {
            Date date = DateUtils.dottedDateTimeSecFormat.parse(dateStr);
            return DateUtils.formatDate(date, DateUtils.dateTimeFormat.toPattern());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 将指定格式的日期字符串转为时间
     *
     * @param datetime    datetime
     * @param pattern     输入日期字符串的时间格式,不传默认为yyyy-MM-dd HH:mm:ss
     */
    public static Date parseDateWithPattern(String datetime, String pattern) {

        // Null or empty input returns null. A parse failure also returns null.
        if (datetime == null || datetime.length() == 0) return null;

        if (pattern == null || pattern.length() == 0) {
            pattern = dateTimeFormat.toPattern();
        }

        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            date = sdf.parse(datetime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * 将指定格式的日期字符串转为时间
     *
     * @param datetime   datetime
     * @param pattern    日期格式
     */
    public static Date parseDate(String datetime, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern).parse(datetime);
    }

    /**
     * 将yyyy-MM-dd格式的日期字符串转为时间
     *
     * @param datetime    需要转换的时间
     */
    public static Date parseDateOnly(String datetime) throws ParseException {
        return dateFormat.parse(datetime);
    }

    /**
     * 将yyyy.MM.dd HH:mm格式的日期字符串转为时间
     *
     * @param datetime    datetime
     */
    public static Date parseMinute(String datetime) {
        return parseDateWithPattern(datetime, dottedMinuteFormat.toPattern());
    }

    /**
     * 将源格式的日期字符串转换为目标格式，源格式不传默认为yyyy-MM-dd HH:mm:ss
     *
     * @param datetime      日期字符串
     * @param sourcePattern 输入日期的格式
     * @param targetPattern 需要转换的格式
     * @return 字符串
     */
    public static String reformatWithPattern(String datetime, String sourcePattern, String targetPattern) {
        // A parse failure leaves date null, and formatDate then returns null as well.
        if (datetime == null || datetime.length() == 0) return null;

        if (sourcePattern == null || sourcePattern.length() == 0) {
            sourcePattern = dateTimeFormat.toPattern();
        }

        Date date = null;
        try {
            date = new SimpleDateFormat(sourcePattern).parse(datetime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatDate(date, targetPattern);
    }

    /**
     *  日期/时间转换为字符串函数，格式为"yyyy-MM-dd HH:mm:ss"
     *
     * @param datetime 日期/时间
     * @return 字符串如："2017-06-01 12:22:01"
     */
    public static String formatDefault(Date datetime) {
        return DateUtils.formatDate(datetime, null);
    }

    /**
     * 日期/时间转换为字符串函数
     *
     * @param datetime 日期/时间
     * @param pattern 日期/时间格式
     * @return 字符串
     */
    public static String formatDate(Date datetime, String pattern) {
        // Null or empty pattern falls back to "yyyy-MM-dd HH:mm:ss".
        if (datetime == null) return null;

        if (pattern == null || pattern.length() == 0) {
            pattern = dateTimeFormat.toPattern();
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(datetime);
    }


    /**
     *  日期/时间转换为slash格式的字符串，格式为"yyyy/MM/dd HH:mm:ss"
     *
     */
    public static String formatSlashDateTime(Date dateTime) {
        return slashDateTimeFormat.format(dateTime);
    }


    /**
     *  日期/时间转换为dottedMinuteFormat格式的字符串，格式为"yyyy.MM.dd HH:mm"
     *
     */
    public static String formatMinuteDotted(Date dateTime) {
        return dottedMinuteFormat.format(dateTime);
    }


    /**
     * 日期/时间按时间戳转换为"yyyy.MM.dd HH:mm"格式的字符串
     *
     * @param date 日期/时间
     * @return 字符串
     */
    public static String formatDateMinute(Date date) {
        // Passes the millis through a string and back, which gives the same result as formatting
        // date directly.
        return formatMillis(String.valueOf(date.getTime()), dottedMinuteFormat.toPattern());
    }


    /**
     * 日期/时间按时间戳转换为指定格式的字符串
     *
     * @param date    日期/时间
     * @param pattern 日期格式
     * @return 字符串
     */
    public static String formatDateByMillis(Date date, String pattern) {
        return formatMillis(String.valueOf(date.getTime()), pattern);
    }


    /**
     * 日期/时间按时间戳转换为"yyyy.MM.dd HH:mm:ss"格式的字符串
     *
     * @param date 日期/时间
     * @return 字符串
     */
    public static String formatDateSeconds(Date date) {
        return formatMillis(String.valueOf(date.getTime()), dottedDateTimeSecFormat.toPattern());
    }


    /**
     * 日期/时间指定转换为字符串函数
     *
     * @param datetime 日期/时间
     * @return 字符串
     */
    public static String formatWithPattern(Date datetime, String pattern) {
        return new SimpleDateFormat(pattern).format(datetime);
    }

    /**
     * 日期/时间指定转换为字符串函数
     *
     * @param calendar 日期/时间
     * @param pattern pattern
     * @return 值
     */
    public static String formatCalendar(Calendar calendar, String pattern) {
        if (calendar == null) return null;
        return formatDate(calendar.getTime(), pattern);
    }

    /**
     * 将表示日期时间的字符串解析为日历对象
     *
     * @param datetime 日期时间字符串
     * @param pattern 格式
     * @return 值
     */
    public static Calendar parseCalendar(String datetime, String pattern) {
        // Null whenever parseDateWithPattern returns null: empty input or unparsable text.
        Date date = parseDateWithPattern(datetime, pattern);
        if (date == null) return null;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 将yyyy.MM.dd HH:mm格式的日期字符串解析为日历对象
     *
     * @param datetime 日期时间字符串
     * @return 日历对象
     */
    public static Calendar parseCalendarMinute(String datetime) {
        try {
            Date date = dottedMinuteFormat.parse(datetime);
            Calendar cal = Calendar.getInstance(); //获得一个日历
            cal.setTime(date);
            return cal;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 将表示日期时间的字符串解析为日历对象
     *
     * @param datetime    datetime
     * @param pattern        日期时间字符串
     * @return 值
     */
    public static Calendar parseCalendarWithPattern(String datetime, String pattern) {
        try {
            Date date = new SimpleDateFormat(pattern).parse(datetime);
            Calendar cal = Calendar.getInstance(); //获得一个日历
            cal.setTime(date);
            return cal;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 将yyyy.MM.dd HH:mm:ss格式的日期字符串解析为日历对象
     *
     * @param datetime 日期时间字符串
     * @return 日历对象
     */
    public static Calendar parseCalendarSeconds(String datetime) {
        try {
            Date date = dottedDateTimeSecFormat.parse(datetime);
            Calendar cal = Calendar.getInstance(); //获得一个日历
            cal.setTime(date);
            return cal;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 得到当天日期,不传默认为yyyy-MM-dd HH:mm:ss
     *
     */
    public static String formatToday(String pattern) {
        // Null or empty pattern gives "yyyy-MM-dd HH:mm:ss".
        return formatCalendar(Calendar.getInstance(), pattern);
    }


    /**
     * 得到"年-月-日"格式的当天的日期
     *
     */
    public static String getTodayString() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Month and day are not zero-padded, e.g. the fifth of March ends in "-3-5". This differs
        // from dateFormat output.
        return cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-"
                + cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取本周六的日期
     */
    public static Date getWeekStartDate() {
        // Saturday of the current Monday-based week. The time of day is kept from now.
        return getDateOfWeek(Calendar.SATURDAY);
    }


    //获取上周六的日期

    public static Date getLastWeekEnd() {
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();

        // Uses the default locale's first day of week, not the Monday start of newChineseCalendar.
        // Which Saturday results can therefore differ by locale.
        calendar.add(Calendar.WEEK_OF_YEAR, -1);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        return calendar.getTime();
    }


    public static Date getDateOfWeek(int dayOfWeek) {
        Calendar calendar = newChineseCalendar();
        // The week is resolved with Monday first, so SUNDAY gives the Sunday after this week's
        // Monday. Hours, minutes and seconds stay at the current time.
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        return calendar.getTime();
    }

    /**
     * 获取指定天数前的日期
     *
     * @param daysAgo daysAgo
     * @return 获取指定天数前的日期
     */
    public static Date getDateBeforeDays(int daysAgo) {
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        // Counts calendar days. A negative daysAgo moves forward.
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return calendar.getTime();
    }


    /**
     * 取得当前日期几天前/几天后的日期或几分钟前或后的时间
     *
     * @param days days
     * @return 结果
     */
    public static String getDateAfterDays(int days) {
        long datetime = System.currentTimeMillis();
        // (long) before the multiply keeps large day counts from overflowing int.
        datetime = datetime + (long) days * 24 * 60 * 60 * 1000;
        return formatMillis(String.valueOf(datetime), dottedMinuteFormat.toPattern());
    }


    /**
     * 取得当前日期几天前/几天后的日期或几分钟前或后的时间
     *
     * @param days   days
     * @param pattern 日期格式
     * @return 结果
     */
    public static String getDateAfterDaysFormatted(int days, String pattern) {
        long datetime = System.currentTimeMillis();
        datetime = datetime + (long) days * 24 * 60 * 60 * 1000;
        return formatMillis(String.valueOf(datetime), pattern);
    }

    /**
     * 取得当前日期几天前/几天后的日期或几分钟前或后的时间
     *
     * @param minutes minutes
     * @return String
     */
    public static String getMinutesAgoFormatted(int minutes) {
        long datetime = System.currentTimeMillis();
        // minutes * 60 * 1000 is int arithmetic, so it is exact only while |minutes| is at most
        // 35791.
        datetime = datetime + minutes * 60 * 1000;
        return formatMillis(String.valueOf(datetime), dottedMinuteFormat.toPattern());
    }


    /**
     * 取得当前时间几分钟前/几分钟后的时间
     *
     * @param minutes 分钟数
     * @param pattern 时间模式
     * @return 指定格式的时间
     */
    public static String getMinutesAgoWithPattern(int minutes, String pattern) {
        long datetime = System.currentTimeMillis();
        // Same int range limit as getMinutesAgoFormatted: |minutes| up to 35791.
        datetime = datetime + minutes * 60 * 1000;
        return formatMillis(String.valueOf(datetime), pattern);
    }


    /**
     * 比较2个时间的大小
     *
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @return int
     */
    public static int compareDates(String beginTime, String endTime) {
        // Returns 1 when begin is not after end, including equal times. Returns -1 when begin is
        // later, and 0 only on a parse failure.
        Date date1 = null;
        Date date2 = null;
        SimpleDateFormat fmt = dottedMinuteFormat;

        try {
            date1 = fmt.parse(beginTime);
            date2 = fmt.parse(endTime);

            if (date1.getTime() <= date2.getTime()) {
                return 1;
            } else if (date1.getTime() > date2.getTime()) {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 比较2个时间的大小
     *
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @param fmtStr 时间格式
     * @return int
     */
    public static int compareDatesWithPattern(String beginTime, String endTime, String fmtStr) {
        // Same results as compareDates, with fmtStr as the pattern: equal times give 1.
        Date date1 = null;
        Date date2 = null;

        try {
            date1 = new SimpleDateFormat(fmtStr).parse(beginTime);
            date2 = new SimpleDateFormat(fmtStr).parse(endTime);

            if (date1.getTime() <= date2.getTime()) {
                return 1;
            } else if (date1.getTime() > date2.getTime()) {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 比较2个时间的大小
     *
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @return int
     */
    public static int compareDatesWithFormat(String beginTime, String endTime, String timeFormat) {
        // Unlike compareDates, equal times give 0 here, and so does a parse failure.
        Date date1 = null;
        Date date2 = null;

        SimpleDateFormat fmt = new SimpleDateFormat(timeFormat);

        try {
            date1 = fmt.parse(beginTime);
            date2 = fmt.parse(endTime);

            if (date1.getTime() < date2.getTime()) {
                return 1;
            } else if (date1.getTime() > date2.getTime()) {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }



    /**
     * 获取指定日期起止时间之间的所有日期
     *
     * @param begin begin
     * @param end endTime
     * @return 日期列表
     */
    public static List<com.haibin.calendarview.Calendar> getDatesBetween(String begin, String end) {
        // Inclusive list of days from begin to end, both "yyyy-MM-dd". begin after end gives an
        // empty list, and so does a parse failure.
        Date beginTime = null;
        Date endTime = null;
        try {
            beginTime = dateFormat.parse(begin);
            endTime = dateFormat.parse(end);
            List<com.haibin.calendarview.Calendar> rs = new ArrayList<>();
            //日期递加
            Calendar startCalendar = Calendar.getInstance();
            if (beginTime != null) {
                startCalendar.setTime(beginTime);
            }
            while (true) {
                //结束日期条件
                if (!startCalendar.getTime().after(endTime)) {
                    int year = startCalendar.get(Calendar.YEAR);
                    int month = startCalendar.get(Calendar.MONTH) + 1;  //获取当前月份
                    int day = startCalendar.get(Calendar.DATE);  //获取日期
                    com.haibin.calendarview.Calendar calendarDay = new com.haibin.calendarview.Calendar();
                    calendarDay.setYear(year);
                    calendarDay.setMonth(month);
                    calendarDay.setDay(day);
                    rs.add(calendarDay);
                    // add rolls over month and year ends, so ranges may span them.
                    startCalendar.add(Calendar.DAY_OF_MONTH, 1); // 开始时间作日期累加 1 天
                } else {
                    break;
                }
            }
            return rs;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    // ------------------------------------------------------------------------------------------
    // The names below are the ones the screens call (several are other names for the helpers
    // above). Labels shown in the pickers are "yyyy.MM.dd HH:mm" unless a pattern is passed; the
    // server takes "yyyy-MM-dd HH:mm:ss".

    public static final SimpleDateFormat yearMonthDayDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /** Parses with the pattern; null when the text is empty or does not match. */
    public static Date parseWithPattern(String datetime, String pattern) {
        return parseDateWithPattern(datetime, pattern);
    }

    public static Date str2Date(String datetime, String pattern) {
        return parseDateWithPattern(datetime, pattern);
    }

    /** Parses a "yyyy.MM.dd HH:mm" label. */
    public static Date str2Date(String datetime) {
        return parseDateWithPattern(datetime, dottedMinuteFormat.toPattern());
    }

    public static Date strToDate(String datetime, String pattern) {
        return parseDateWithPattern(datetime, pattern);
    }

    public static Date StringToDate(String datetime, String pattern) {
        return parseDateWithPattern(datetime, pattern);
    }

    /** Parses a "yyyy.MM.dd HH:mm" label. */
    public static Date stringToDate(String datetime) {
        return str2Date(datetime);
    }

    /** Parses a "yyyy.MM.dd HH:mm" label. */
    public static Date parseTimeLabel(String datetime) {
        return str2Date(datetime);
    }

    /** Parses "yyyy-MM-dd"; null when it does not match. */
    public static Date parseDate(String datetime) {
        return parseDateWithPattern(datetime, dateFormat.toPattern());
    }

    public static Calendar str2Calendar(String datetime, String pattern) {
        return parseCalendar(datetime, pattern);
    }

    /** A "yyyy.MM.dd HH:mm" label as a calendar. */
    public static Calendar str2Calendar(String datetime) {
        return parseCalendar(datetime, dottedMinuteFormat.toPattern());
    }

    public static Calendar strToCalendar(String datetime, String pattern) {
        return parseCalendar(datetime, pattern);
    }

    /** A "yyyy.MM.dd HH:mm:ss" label as a calendar. */
    public static Calendar strToCalendar(String datetime) {
        return parseCalendar(datetime, dottedDateTimeSecFormat.toPattern());
    }

    /** A "yyyy.MM.dd HH:mm:ss" label as a calendar. */
    public static Calendar toCalendar(String datetime) {
        return strToCalendar(datetime);
    }

    /** A "yyyy.MM.dd HH:mm" label as a calendar. */
    public static Calendar stringToCalendar(String datetime) {
        return str2Calendar(datetime);
    }

    /** A "yyyy.MM.dd HH:mm" label as a calendar, null when it does not match. */
    public static Calendar getCalendar(String datetime) {
        return str2Calendar(datetime);
    }

    /** Text in one pattern re-written in another; the text itself when it does not parse. */
    public static String str2Str(String datetime, String sourcePattern, String targetPattern) {
        Date date = parseDateWithPattern(datetime, sourcePattern);
        return date == null ? datetime : new SimpleDateFormat(targetPattern).format(date);
    }

    public static String changeFormat(String datetime, String sourcePattern, String targetPattern) {
        return str2Str(datetime, sourcePattern, targetPattern);
    }

    public static String convertDate(String datetime, String sourcePattern, String targetPattern) {
        return str2Str(datetime, sourcePattern, targetPattern);
    }

    public static String convertFormat(String datetime, String sourcePattern, String targetPattern) {
        return str2Str(datetime, sourcePattern, targetPattern);
    }

    public static String parseAndFormat(String datetime, String sourcePattern, String targetPattern) {
        return str2Str(datetime, sourcePattern, targetPattern);
    }

    /** A label in the given pattern shown as "yyyy年MM月dd日". */
    public static String parseDottedDate(String datetime, String pattern) {
        return str2Str(datetime, pattern, "yyyy年MM月dd日");
    }

    /** "yyyy-MM-dd" shown as "yyyy年MM月dd日". */
    public static String formatDayText(String datetime) {
        return str2Str(datetime, dateFormat.toPattern(), "yyyy年MM月dd日");
    }

    /** "yyyy-MM-dd" shown as "yyyy年MM月". */
    public static String formatMonthText(String datetime) {
        return str2Str(datetime, dateFormat.toPattern(), "yyyy年MM月");
    }

    public static String formatMonthLabel(String datetime) {
        return formatMonthText(datetime);
    }

    /** The day-time label "yyyy.MM.dd HH:mm" as the server's "yyyy-MM-dd HH:mm:ss". */
    public static String ChangeMin2Seconds(String datetime) {
        return str2Str(datetime, dottedMinuteFormat.toPattern(), dateTimeFormat.toPattern());
    }

    /** The label "yyyy.MM.dd HH:mm" in the given pattern. */
    public static String ChangeMin2Seconds(String datetime, String pattern) {
        return str2Str(datetime, dottedMinuteFormat.toPattern(), pattern);
    }

    /** The label "yyyy.MM.dd HH:mm:ss" as the server's "yyyy-MM-dd HH:mm:ss". */
    public static String ChangeMinSeconds(String datetime) {
        return str2Str(datetime, dottedDateTimeSecFormat.toPattern(), dateTimeFormat.toPattern());
    }

    public static String date2Str(Date date, String pattern) {
        return formatDate(date, pattern);
    }

    /** The server's "yyyy-MM-dd HH:mm:ss". */
    public static String date2Str(Date date) {
        return dateTimeFormat.format(date);
    }

    public static String formatDateAs(Date date, String pattern) {
        return formatDate(date, pattern);
    }

    public static String formatMillis(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /** "yyyy.MM.dd HH:mm" */
    public static String formatDatetimeNoS(Date date) {
        return dottedMinuteFormat.format(date);
    }

    public static String formatMinute(Date date) {
        return formatDatetimeNoS(date);
    }

    public static String formatPickerTime(Date date) {
        return formatDatetimeNoS(date);
    }

    /** "yyyy.MM.dd HH:mm:ss" */
    public static String formatDateTime(Date date) {
        return dottedDateTimeSecFormat.format(date);
    }

    public static String formatDatetimeForRisk(Date date) {
        return formatDateTime(date);
    }

    public static String formatDatetimeWithDot(Date date) {
        return formatDateTime(date);
    }

    /** "yyyy-MM" */
    public static String getFormatMonth(Date date) {
        return formatDate(date, "yyyy-MM");
    }

    /** Millis as "yyyy.MM.dd". */
    public static String getDateDotFromMilli(long millis) {
        return dottedDateFormat.format(new Date(millis));
    }

    /** Millis as the label "yyyy.MM.dd HH:mm"; null gives "". */
    public static String getDateHourMin(Long millis) {
        return millis == null ? "" : dottedMinuteFormat.format(new Date(millis));
    }

    /** Millis as the server's "yyyy-MM-dd HH:mm:ss". */
    public static String getDateTime(long millis) {
        return dateTimeFormat.format(new Date(millis));
    }

    /** Millis of a "yyyy.MM.dd HH:mm" label, 0 when it does not parse. */
    public static long getMilliFromDateHourMin(String datetime) {
        Date date = str2Date(datetime);
        return date == null ? 0L : date.getTime();
    }

    /** Millis of a "yyyy-MM-dd HH:mm:ss" time, 0 when it does not parse. */
    public static long getMilli(String datetime) {
        return getMilli(datetime, dateTimeFormat.toPattern());
    }

    public static long getMilli(String datetime, String pattern) {
        Date date = parseDateWithPattern(datetime, pattern);
        return date == null ? 0L : date.getTime();
    }

    /** Now moved by days, as the label "yyyy.MM.dd HH:mm". */
    public static String beforeAfterDate(int days) {
        return beforeAfterDate(days, dottedMinuteFormat.toPattern());
    }

    /** Now moved by days, in the pattern. */
    public static String beforeAfterDate(int days, String pattern) {
        return formatMillis(beforeAfterDateLong(days), pattern);
    }

    /** The date as the label "yyyy.MM.dd HH:mm". */
    public static String beforeAfterDate(Date date) {
        return formatDatetimeNoS(date);
    }

    /** Millis of now moved by days. */
    public static long beforeAfterDateLong(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    public static long getDayOffsetMillis(int days) {
        return beforeAfterDateLong(days);
    }

    /** Now moved by minutes, as the label "yyyy.MM.dd HH:mm". */
    public static String beforeAfterDateWithMinute(int minutes) {
        return getMinutesAgoWithPattern(minutes, dottedMinuteFormat.toPattern());
    }

    public static String beforeAfterDateWithMinute(int minutes, String pattern) {
        return getMinutesAgoWithPattern(minutes, pattern);
    }

    /** Today moved by days, in the pattern. */
    public static String getDateString(int days, String pattern) {
        return getDateAfterDaysFormatted(days, pattern);
    }

    public static String getDateByOffset(int days, String pattern) {
        return getDateAfterDaysFormatted(days, pattern);
    }

    /** Today as "yyyy-MM-dd". */
    public static String todayString() {
        return dateFormat.format(new Date());
    }

    public static String getSimpleCurDateStr() {
        return todayString();
    }

    public static String getTodayStartTime(String pattern) {
        return getTodayStart(pattern);
    }

    /** Yesterday 00:00:00 as "yyyy.MM.dd HH:mm:ss". */
    public static String getYesterdayZeroTime() {
        return formatMillis(beforeAfterDateLong(-1), dottedDateFormat.toPattern()) + " 00:00:00";
    }

    /** Yesterday 23:59:59 as "yyyy.MM.dd HH:mm:ss". */
    public static String getYesterdayLastSecondTime() {
        return formatMillis(beforeAfterDateLong(-1), dottedDateFormat.toPattern()) + " 23:59:59";
    }

    /** The date days before now. */
    public static Date getDateBefore(int days) {
        return getDateBeforeDays(days);
    }

    public static Date getPastDate(int days) {
        return getDateBeforeDays(days);
    }

    /** The date days after now. */
    public static Date dateOffsetByDays(int days) {
        return new Date(beforeAfterDateLong(days));
    }

    public static Date firstDayOfMonth(Date date) {
        return getMonthStart(date);
    }

    public static Date lastDayOfMonth(Date date) {
        return getMonthEnd(date);
    }

    /** Saturday of this week. */
    public static Date saturday() {
        return getWeekStartDate();
    }

    /** The last day a week picker may reach: Saturday of last week. */
    public static Date getRangeEndDate() {
        return getLastWeekEnd();
    }

    public static Date getWeekRangeEnd() {
        return getLastWeekEnd();
    }

    public static Date weekRangeEnd() {
        return getLastWeekEnd();
    }

    /** The days of a chosen week, for the week picker. */
    public static List<com.haibin.calendarview.Calendar> getWeekRange(String begin, String end) {
        return getDatesBetween(begin, end);
    }

    public static List<com.haibin.calendarview.Calendar> toWeekSelection(String begin, String end) {
        return getDatesBetween(begin, end);
    }

    public static int getDay(Date date) {
        return getDayOfMonth(date);
    }

    public static int getDayK(Date date) {
        return getDayOfMonth(date);
    }

    public static int getHour(Date date) {
        return getHourOfDay(date);
    }

    /** 1 when begin is not after end, -1 when it is, 0 when either does not parse. */
    public static int compareDate(String beginTime, String endTime, String pattern) {
        return compareDatesWithPattern(beginTime, endTime, pattern);
    }

    /** compareDate for "yyyy.MM.dd HH:mm" labels. */
    public static int compareDate(String beginTime, String endTime) {
        return compareDates(beginTime, endTime);
    }

    public static int compareDateNew(String beginTime, String endTime) {
        return compareDates(beginTime, endTime);
    }

    public static double daysBetween(String date1Str, String date2Str, String pattern) {
        return daysBetweenWithPattern(date1Str, date2Str, pattern);
    }

    public static double getDaysBetween(String date1Str, String date2Str, String pattern) {
        return daysBetweenWithPattern(date1Str, date2Str, pattern);
    }

    /** Whole days from the first "yyyy.MM.dd HH:mm" label to the second. */
    public static long getDayDiff(String date1Str, String date2Str) {
        return (long) daysBetweenWithFormat(date1Str, date2Str, dottedMinuteFormat);
    }

    public static long getDayDiff(String date1Str, String date2Str, SimpleDateFormat fmt) {
        return (long) daysBetweenWithFormat(date1Str, date2Str, fmt);
    }

    /** Seconds as "HH:mm:ss". */
    public static String parseSecond(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }
}
