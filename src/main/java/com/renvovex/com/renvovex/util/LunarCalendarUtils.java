/*
 * Converts a Gregorian date to a lunar date with android.icu ChineseCalendar and formats lunar
 * months and days as Chinese names. Solar and Lunar are plain holders whose months start at 1.
 * Both ICU calendars count months from 0, so solarToLunar shifts by one in each direction.
 */
package com.renvovex.com.renvovex.util;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;

/**
 * 公历转农历（用系统的农历日历计算）
 */
public class LunarCalendarUtils {

    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_PREFIX = {"初", "十", "廿", "三"};
    private static final String[] DAY_NUM = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * 公历日期，月份从1开始
     */
    public static class Solar {
        public int solarYear;
        public int solarMonth;
        public int solarDay;

        public Solar(int solarYear, int solarMonth, int solarDay) {
            this.solarYear = solarYear;
            this.solarMonth = solarMonth;
            this.solarDay = solarDay;
        }
    }

    /**
     * 农历日期，月份从1开始
     */
    public static class Lunar {
        public boolean isLeap;
        public int lunarYear;
        public int lunarMonth;
        public int lunarDay;
    }

    public static Lunar solarToLunar(Solar solar) {
        // solarMonth - 1 converts to the calendar's 0-based month.
        GregorianCalendar gregorian = new GregorianCalendar(solar.solarYear, solar.solarMonth - 1, solar.solarDay);
        ChineseCalendar chinese = new ChineseCalendar(gregorian.getTime());
        Lunar lunar = new Lunar();
        // The Chinese calendar's own year field is not used. The lunar year is the solar year,
        // minus one when the lunar month index exceeds the solar one. For example, 2023-01-20
        // falls in lunar month index 11, which is greater than 0, so the year is 2022.
        lunar.lunarYear = solar.solarYear - (chinese.get(ChineseCalendar.MONTH) > solar.solarMonth - 1 ? 1 : 0);
        lunar.lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1;
        lunar.lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        // IS_LEAP_MONTH is 1 for a leap month, and lunarMonth then holds the number of the month
        // it repeats.
        lunar.isLeap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        return lunar;
    }

    public static String getLunarMonthString(int lunarMonth) {
        // Out-of-range months give an empty string, and leap months get no separate name here.
        return lunarMonth >= 1 && lunarMonth <= 12 ? MONTHS[lunarMonth - 1] : "";
    }

    /**
     * 初一 … 初十、十一 … 二十、廿一 … 三十
     */
    public static String getLunarDayString(int lunarDay) {
        if (lunarDay < 1 || lunarDay > 30) {
            return "";
        }
        // 20 and 30 are special-cased because the formula would give 十十 and 廿十.
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay == 30) {
            return "三十";
        }
        // The tens pick the prefix and the units pick the digit. For example, 21 gives index 2 (廿)
        // plus index 0 (一) = 廿一, and 10 gives 初十.
        return DAY_PREFIX[(lunarDay - 1) / 10] + DAY_NUM[(lunarDay - 1) % 10];
    }
}
