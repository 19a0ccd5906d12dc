/*
 * Converts between Date objects, epoch-millisecond timestamps and formatted strings, and does
 * calendar arithmetic and comparisons. All formatting and parsing go through dateToStr and
 * getStringToDate, which build a new SimpleDateFormat with Locale.CHINA on every call, so no
 * formatter is shared between threads. The many named wrappers only fix a pattern and delegate.
 * The Calendar helpers also build a fresh Calendar from the given Date each time, so results
 * follow the device's default time zone.
 */
package com.renvovex.com.renvovex.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类：Date、时间戳（毫秒）和字符串之间的转换
 */
public class DateUtils {

    public static final String format_yyyy_MM_dd_EN = "yyyy-MM-dd";
    public static final String format_yyyy_MM_dd_EN1 = "yyyy/MM/dd";
    public static final String format_yyyy_MM_dd_EN2 = "yyyy-MM-dd HH:mm";
    public static final String format_yyyyMMdd = "yyyyMMdd";
    public static final String format_yyyyMMdd1 = "yyyy.MM.dd";
    public static final String format_yyyyMMdd2 = "yyyy-MM-dd HH:mm";
    public static final String format_yyyyMMdd3 = "yyyy年MM月dd日 HH:mm";
    public static final String format_yyyyMMdd4 = "yyyy-MM-dd HH:mm:ss";
    public static final String format_MMdd4 = "MM月dd日 HH:mm";

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday, which the calendar reports as 1, sits
     * at index 0.
     */
    private static final String[] WEEK_CN = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static Date getDateNow() {
        return new Date();
    }

    public static long getTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String dateToStr(Date date, String format) {
        // A null date gives the empty string instead of an exception, so in isSameDayOfDate two
        // null dates count as the same day.
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * 解析失败返回null
     */
    public static Date getStringToDate(String str, String format) {
        // Empty or null input returns null before parsing is tried; this parser is lenient by
        // default, so a month of 13 rolls into the next year instead of failing, unlike
        // isValidDate.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Date strToDate(String str, String format) {
        return getStringToDate(str, format);
    }

    public static boolean isValidDate(String str, String format) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        // Strict parsing rejects field values outside their range, such as month 13 or day 32,
        // which getStringToDate would accept by rolling over.
        sdf.setLenient(false);
        try {
            sdf.parse(str);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    public static Date getTimeStampToDate(long timeStamp) {
        return new Date(timeStamp);
    }

    public static long getDateToTimeStamp(Date date) {
        // Null maps to 0, the epoch, so compareDate treats a null or unparseable date as the
        // earliest instant.
        return date == null ? 0 : date.getTime();
    }

    public static Date getStringToDate_YYYY_MM_DD_EN(String str) {
        return getStringToDate(str, format_yyyy_MM_dd_EN);
    }

    public static Date getStringToDate_YYYY_MM_DD_HH_MM_EN_24(String str) {
        return getStringToDate(str, "yyyy-MM-dd HH:mm");
    }

    public static String getDateToString_YYYY_MM_DD_EN(Date date) {
        return dateToStr(date, format_yyyy_MM_dd_EN);
    }

    public static String getDateToString_YYYY_MM_DD_CN(Date date) {
        return dateToStr(date, "yyyy年MM月dd日");
    }

    public static String getDateToString_YYYY_M_CN(Date date) {
        return dateToStr(date, "yyyy年M月");
    }

    public static String getDateToString_MM_DD_CN(Date date) {
        return dateToStr(date, "MM月dd日");
    }

    public static String getDateToString_MM_DD_EN(Date date) {
        return dateToStr(date, "MM-dd");
    }

    public static String getDateToString_HH_MM_EN_24(Date date) {
        return dateToStr(date, "HH:mm");
    }

    public static String getTimeStampToYYYY_MM_DD_EN(long timeStamp) {
        return dateToStr(new Date(timeStamp), format_yyyy_MM_dd_EN);
    }

    public static String getTimeStampToYYYY_MM_DD_EN1(long timeStamp) {
        return dateToStr(new Date(timeStamp), format_yyyy_MM_dd_EN1);
    }

    public static String getTimeStampToStringYYYY_MM_DD_EN(long timeStamp) {
        return getTimeStampToYYYY_MM_DD_EN(timeStamp);
    }

    public static String getTimeStampToStringYYYY_MM_DD_HH_MM_EN(long timeStamp) {
        return dateToStr(new Date(timeStamp), "yyyy-MM-dd HH:mm");
    }

    /**
     * The timestamp comes as a decimal string of milliseconds; Long.parseLong throws
     * NumberFormatException on null or non-numeric text, which is not caught here.
     */
    public static String getTimeStampToYYYY_MM_DD_CN(String timeStamp) {
        return dateToStr(new Date(Long.parseLong(timeStamp)), "yyyy年MM月dd日");
    }

    public static String getTimeStampToString_HH_MM_EN_24(String timeStamp) {
        return dateToStr(new Date(Long.parseLong(timeStamp)), "HH:mm");
    }

    public static String getTimeStampToString_MM_DD_CN(String timeStamp) {
        return dateToStr(new Date(Long.parseLong(timeStamp)), "MM月dd日");
    }

    public static String getDayOfWeekCN(Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives an index
        // from 0 to 6.
        return WEEK_CN[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 比较两个日期：date1晚于date2返回1，早于返回-1，相等返回0
     */
    public static int compareDate(Date date1, Date date2) {
        long t1 = getDateToTimeStamp(date1);
        long t2 = getDateToTimeStamp(date2);
        // Compares millisecond values; for example, t1 of 2000 and t2 of 1000 gives 1, and equal
        // values give 0.
        return t1 > t2 ? 1 : (t1 < t2 ? -1 : 0);
    }

    public static int compareDate(String date1, String date2, String format) {
        return compareDate(getStringToDate(date1, format), getStringToDate(date2, format));
    }

    /**
     * 当天零点
     */
    public static Date getTimeOfDayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Zeroing hour, minute, second and millisecond leaves midnight of the same calendar day in
        // the default time zone; date must be non-null.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries into larger fields, so adding 2 hours to 23:00 gives 01:00 of the
        // next day.
        calendar.add(field, amount);
        return calendar.getTime();
    }

    public static Date getDateAddDays(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    public static Date getDateAddHours(Date date, int hours) {
        return add(date, Calendar.HOUR_OF_DAY, hours);
    }

    public static Date getDateAddMinutes(Date date, int minutes) {
        return add(date, Calendar.MINUTE, minutes);
    }

    private static int get(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    public static int getYear(Date date) {
        return get(date, Calendar.YEAR);
    }

    /**
     * 月份从1开始
     */
    public static int getMonthOfYear(Date date) {
        // Calendar.MONTH is zero-based, so January comes back as 0 and the +1 makes it 1.
        return get(date, Calendar.MONTH) + 1;
    }

    public static int getDateYearInt(Date date) {
        return getYear(date);
    }

    public static int getDateMonthInt(Date date) {
        return getMonthOfYear(date);
    }

    /**
     * 某年某月的天数，month从1开始
     */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, including day of month to 1, so a current day such as the
        // 31st cannot roll the chosen month over into the next.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // getActualMaximum gives the real length of that month, for example 29 for month 2 of a
        // leap year and 28 otherwise.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static boolean isSameDayOfDate(Date date1, Date date2) {
        // Days are compared by their yyyy-MM-dd text in the default time zone, so two instants a
        // minute apart across midnight differ.
        return getDateToString_YYYY_MM_DD_EN(date1).equals(getDateToString_YYYY_MM_DD_EN(date2));
    }

    public static boolean isToday(Date date) {
        return isSameDayOfDate(date, getDateNow());
    }

    public static boolean isYesterday(Date date) {
        // Yesterday is found by stepping the current time back one calendar day and comparing day
        // text.
        return isSameDayOfDate(date, getDateAddDays(getDateNow(), -1));
    }

    /**
     * 是否是今年
     */
    public static boolean isYear(Date date) {
        return getYear(date) == getYear(getDateNow());
    }
}
