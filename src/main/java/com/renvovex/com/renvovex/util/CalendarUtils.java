/*
 * Supplies month-grid arithmetic using zero-based months as in java.util.Calendar, with Sunday as
 * the first column. It also gives fixed-date holiday names and per-month int arrays read once from
 * a JSON asset. getInstance fills the static map that getHolidays and getDots read; the static
 * grid helpers need no setup.
 */
package com.renvovex.com.renvovex.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Map;

public class CalendarUtils {
    private static Map<String,int[]> sAllHolidays;
    private static CalendarUtils sUtils;
    /**
     * Synchronized so the asset is parsed at most once. If reading fails, the instance is still
     * returned and the map stays null.
     */
    public static synchronized CalendarUtils getInstance(Context context) {
        if (sUtils == null) {
            sUtils = new CalendarUtils();
            initAllHolidays(context);
        }
        return sUtils;
    }

    private static void initAllHolidays(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("holiday.json");
            {
                ByteArrayOutputStream  outputStream = new ByteArrayOutputStream();
                int hasRead;
                // Copies one byte at a time into memory, then decodes with the platform default
                // charset before Gson maps each key to an int array.
                while ((hasRead = inputStream.read()) != -1) {
                    outputStream.write(hasRead);
                }
                Gson gson = new Gson();
                sAllHolidays = gson.fromJson(outputStream.toString(), new TypeToken<Map<String, int[]>>(){}.getType());
            }
        }catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static int getMonthDays(int y, int m) {
        // m is zero-based, so m + 1 is the calendar month. E.g. y=2024, m=1 gives 29, since 2024
        // is divisible by 4 and not by 100; any m outside 0 to 11 gives -1.
        switch (m + 1) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                if ((y % 4 == 0 && y % 100 != 0) || (y % 400 == 0)) {
                    return 29;
                } else {
                    return 28;
                }
            default:
                return -1;
        }
    }

    public static int getFirstDayWeek(int xyear, int xmonth) {
        Calendar cal = Calendar.getInstance();
        cal.set(xyear, xmonth, 1);
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    public static int getWeeksAgo(int startYear, int startMonth, int startDay, int todayYear, int todayMonth, int todayDay){
        Calendar startCal = Calendar.getInstance();
        startCal.set(startYear, startMonth, startDay, 0, 0, 0);
        // Zero-based weekday of the start date, with 0 for Sunday. Adding that many days moves the
        // start back to its week's Sunday, so the division counts Sunday-to-Saturday weeks.
        int startWeek = startCal.get(Calendar.DAY_OF_WEEK) - 1;
        Calendar todayCal = Calendar.getInstance();
        todayCal.set(todayYear, todayMonth, todayDay, 0, 0, 0);
        long weeksAgo;
        if (todayCal.getTimeInMillis() > startCal.getTimeInMillis()) {
            // E.g. a Wednesday start (3) and the Sunday 4 days later: (4+3)/7 = 1. Every term fits
            // in int.
            weeksAgo = (todayCal.getTimeInMillis() - startCal.getTimeInMillis() + startWeek*24*3600*1000) / (7*24*3600*1000);
        } else {
            // Division truncates toward zero, so taking 6 more days makes earlier dates round
            // down. From a Wednesday start, the Sunday 3 days earlier gives (-3-3)/7 = 0 and the
            // Saturday 4 days earlier gives -1; equal dates give 0.
            weeksAgo = (todayCal.getTimeInMillis() - startCal.getTimeInMillis() + (startWeek-6)*24*3600*1000) / (7*24*3600*1000);
        }
        return (int) weeksAgo;
    }

    public static int getWeekRow(int y, int m, int day) {
        int index = getFirstDayWeek(y, m);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, y);
        calendar.set(Calendar.MONTH, m);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // For a Saturday, index + day - 1 lands exactly on the next multiple of 7. Stepping day
        // back keeps it in its own row: with a Sunday start (index 1), day 7 gives (1+6-1)/7 = 0.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            day--;
        }
        return (index + day - 1) / 7;
    }

    public static String getHolidayFromSolar(int year,int month,int day) {
        String holiday="";
        // month is zero-based; a date matching no branch returns the empty string.
        if (month == 0 && day == 1) {
            holiday= "元旦";
        } else if (month == 1 && day == 14) {
            holiday = "情人节";
        } else if (month == 2 && day == 8) {
            holiday= "妇女节";
        } else if (month == 2 && day == 12) {
            holiday= "植树节";
        } else if (month == 3) {
            if(day == 1){
                holiday= "愚人节";
            }else if (day >= 4 && day <= 6) {
                int lcday;
                // The cast truncates toward zero. E.g. for 2024, 24*0.2422+4.81-6 = 4.62, so only
                // day 4 matches.
                if (year <= 1999) {
                    lcday = (int) (((year - 1900) * 0.2422 + 5.59) - ((year - 1900) / 4));
                } else {
                    lcday = (int) (((year - 2000) * 0.2422 + 4.81) - ((year - 2000) / 4));
                }
                if (day == lcday) {
                    holiday= "清明节";// 4月4日到4月6日之间某日
                }
            }
        } else if (month == 4) {
            if(day == 1){
                holiday= "劳动节";
            }else if (day == 4) {
                holiday= "青年节";
            }else if(day == 12){
                holiday= "护士节";
            }
        }else if (month == 5 ) {
            if(day == 1){
                holiday="儿童节";
            }
        }else if (month == 6 ) {
            if(day == 1){
                holiday="建党节";
            }
        }else if (month == 7 ) {
            if(day == 1){
                holiday="建军节";
            }
        }else if (month == 8 ) {
            if(day == 10){
                holiday="教师节";
            }
        }else if (month == 9 ) {
            if(day == 1){
                holiday="国庆节";
            }
        }else if (month == 10 ) {
            if(day == 11){
                holiday="光棍节";
            }
        }else if (month == 11 ) {
            if(day == 25){
                holiday="圣诞节";
            }
        }
        return holiday;
    }

    public int[] getHolidays(int year, int month){
        int[] holidays;
        if (sAllHolidays != null) {
            // The key is the year and zero-based month joined without a separator, e.g. 2024 and 0
            // give "20240". A missing key or an unloaded map yields 42 zeros: six rows of seven,
            // the most getMonthRows returns.
            holidays = sAllHolidays.get("" + year + month);
            if (holidays == null) {
                holidays = new int[42];
            }
        }else {
            holidays = new int[42];
        }
        return holidays;
    }

    public int[] getDots(int year, int month){
        int[] dots;
        if (sAllHolidays != null) {
            // Reads the same map and key as getHolidays, so both return the same array for a
            // month.
            dots = sAllHolidays.get("" + year + month);
            if (dots == null) {
                dots = new int[42];
            }
        }else {
            dots = new int[42];
        }
        return dots;
    }

    public static int getMonthRows(int year, int month) {
        int firstDayWeek = getFirstDayWeek(year, month);
        int monthDay = getMonthDays(year, month);
        // Counts the leading blank cells (firstDayWeek - 1) plus the month's days, then rounds up
        // to whole rows. E.g. a Saturday start (7) with 31 days gives 37 cells, so 6 rows.
        int days = firstDayWeek + monthDay - 1;
        int rows = days / 7;
        if (days % 7 != 0) {
            rows++;
        }
        return rows;
    }

    public static int getMonthsAgo(int startYear, int startMonth, int todayYear, int todayMonth) {
        // E.g. from 2023 month 11 to 2024 month 1: 12 + (1 - 11) = 2. A later start gives a
        // negative count.
        return (todayYear - startYear) * 12 + (todayMonth - startMonth);
    }
}
