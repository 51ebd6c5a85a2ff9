/*
 * Stand-in for NCalendar's CalendarDate (com.necer), which no registry serves. Carries the lunar
 * date of one Gregorian day, as returned by CalendarUtil.getCalendarDate.
 */
package com.necer.entity;

public class CalendarDate {
    public Lunar lunar;
}
