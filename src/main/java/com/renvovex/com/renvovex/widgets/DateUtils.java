/*
 * Static helpers that convert between millisecond timestamps and date strings, and look up weekday
 * names, using the device's default time zone and locale. Each call creates its own
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package com.renvovex.com.renvovex.widgets;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具：时间戳与字符串互转、星期
 */
public class DateUtils {
    /**
     * Index 0 is Sunday, because Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7.
     */
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * 时间戳(毫秒)按格式转字符串
     */
    public static String formatTimeToString(long time, String format) {
        return new SimpleDateFormat(format).format(new Date(time));
    }

    /**
     * 字符串时间按格式转时间戳(毫秒)字符串
     */
    public static String dateToStamp(String s, String format) throws ParseException {
        // A string that does not match the format raises ParseException to the caller.
        return String.valueOf(new SimpleDateFormat(format).parse(s).getTime());
    }

    /**
     * 时间戳(毫秒)字符串按格式转时间字符串
     */
    public static String formatStringTimeToDate(String time, String format) {
        // time must be decimal millisecond digits; anything else throws NumberFormatException.
        return formatTimeToString(Long.parseLong(time), format);
    }

    /**
     * 当前时间戳(毫秒)字符串
     */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getCurrentDate() {
        return formatTimeToString(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    public static String getCurrentDate2() {
        return formatTimeToString(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    public static String getCurrentDate3() {
        return formatTimeToString(System.currentTimeMillis(), "yyyy/MM/dd  HH:mm");
    }

    public static String getCurrentDate4() {
        return formatTimeToString(System.currentTimeMillis(), "yyyyMMdd");
    }

    /**
     * time之后第days天的时间戳
     */
    public static long getDaysAfterTime(long time, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar.add handles month and year rollover, and a negative days moves backwards.
        calendar.add(Calendar.DATE, days);
        return calendar.getTimeInMillis();
    }

    /**
     * 时间戳是星期几
     */
    public static String getWhatDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // A DAY_OF_WEEK of 2 maps to index 1, "星期一".
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 今天是星期几
     */
    public static String getWeek() {
        return getWhatDay(System.currentTimeMillis());
    }

    /**
     * "yyyy/MM/dd"格式的日期是星期几
     */
    public static String getWeekByDateStr(String dateStr) {
        try {
            return getWhatDay(new SimpleDateFormat("yyyy/MM/dd").parse(dateStr).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            // Returns an empty string instead of throwing when the date does not parse.
            return "";
        }
    }

    /**
     * "yyyy-MM-dd"格式的日期转时间戳(毫秒)，解析失败返回0
     */
    public static long parseCalendarTime1(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // The 0 returned on failure is also the epoch timestamp, so callers cannot tell it
            // apart from that date.
            return 0;
        }
    }
}
