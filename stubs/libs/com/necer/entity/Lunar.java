/*
 * Stand-in for NCalendar's Lunar (com.necer), which no registry serves. The Chinese lunar date of one
 * day, filled by CalendarUtil: lunarYear is the Gregorian number of the lunar year (2024 from 正月初一
 * 2024 on), lunarMonth 1..12 (a leap month carries the number of the month it repeats; only
 * lunarMonthStr shows 闰), lunarDay 1..30, lunarMonthStr 正月..腊月 and lunarDayStr 初一..三十.
 */
package com.necer.entity;

public class Lunar {
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    public String lunarMonthStr;
    public String lunarDayStr;
}
