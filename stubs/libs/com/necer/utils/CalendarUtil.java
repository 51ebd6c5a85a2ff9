/*
 * Stand-in for NCalendar's CalendarUtil (com.necer), which no registry serves. getCalendarDate converts
 * a Gregorian day to the Chinese lunar date for real with the platform's android.icu.util.ChineseCalendar
 * (Android API 24+, and Robolectric): the day is taken at noon UTC and read in a UTC ChineseCalendar,
 * so the result does not depend on the device's time zone.
 */
package com.necer.utils;

import android.icu.util.ChineseCalendar;
import android.icu.util.TimeZone;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import org.joda.time.LocalDate;

import java.util.Calendar;

public class CalendarUtil {

    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DIGITS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /** EXTENDED_YEAR of ChineseCalendar counts from 2637 BC: extended year 4661 is lunar year 2024. */
    private static final int EXTENDED_YEAR_OFFSET = 2637;

    public static CalendarDate getCalendarDate(LocalDate localDate) {
        Calendar utc = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(localDate.getYear(), localDate.getMonthOfYear() - 1, localDate.getDayOfMonth(), 12, 0, 0);

        ChineseCalendar chinese = new ChineseCalendar(TimeZone.getTimeZone("UTC"));
        chinese.setTimeInMillis(utc.getTimeInMillis());

        Lunar lunar = new Lunar();
        lunar.lunarYear = chinese.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET;
        lunar.lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1;
        lunar.lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        lunar.lunarMonthStr = (leap ? "闰" : "") + MONTHS[lunar.lunarMonth - 1];
        lunar.lunarDayStr = dayString(lunar.lunarDay);

        CalendarDate calendarDate = new CalendarDate();
        // Only lunar is set here, while NCalendar's getCalendarDate also fills the date, the solar
        // term and the holidays.
        calendarDate.lunar = lunar;
        return calendarDate;
    }

    /** 初一..初十, 十一..十九, 二十, 廿一..廿九, 三十. */
    private static String dayString(int day) {
        if (day <= 10) {
            return "初" + DIGITS[day];
        }
        if (day < 20) {
            return "十" + DIGITS[day - 10];
        }
        if (day == 20) {
            return "二十";
        }
        if (day < 30) {
            return "廿" + DIGITS[day - 20];
        }
        return "三十";
    }
}
