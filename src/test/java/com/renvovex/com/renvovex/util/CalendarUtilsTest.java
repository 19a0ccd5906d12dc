package com.renvovex.com.renvovex.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The month grid rules that the calendar and schedule screens lay days out by. */
public class CalendarUtilsTest {

    @Test
    public void monthLengthsAndLeapYears() {
        assertEquals(31, CalendarUtils.getMonthDays(2023, 0));
        assertEquals(30, CalendarUtils.getMonthDays(2023, 3));
        assertEquals(29, CalendarUtils.getMonthDays(2000, 1));
        assertEquals(28, CalendarUtils.getMonthDays(1900, 1));
        assertEquals(29, CalendarUtils.getMonthDays(2024, 1));
        assertEquals(-1, CalendarUtils.getMonthDays(2024, 12));
    }

    @Test
    public void gridRowsOfAMonthAndOfADay() {
        // October 2023 starts on a Sunday: 31 days fill five rows; February 2015 fills exactly four.
        assertEquals(5, CalendarUtils.getMonthRows(2023, 9));
        assertEquals(4, CalendarUtils.getMonthRows(2015, 1));
        // Saturday the 7th still sits in the first row, Sunday the 8th opens the second.
        assertEquals(0, CalendarUtils.getWeekRow(2023, 9, 7));
        assertEquals(1, CalendarUtils.getWeekRow(2023, 9, 8));
        assertEquals(-2, CalendarUtils.getMonthsAgo(2024, 1, 2023, 11));
    }
}
