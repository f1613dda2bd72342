// Stand-in for the necer calendar's date utility (CalendarUtil): getCalendarDate(date) wraps a date
// in a CalendarDate.
package com.necer.utils;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import org.joda.time.LocalDate;

public class CalendarUtil {

    /** The CalendarDate for localDate; its lunar part is an empty holder (no conversion). */
    public static CalendarDate getCalendarDate(LocalDate localDate) {
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.localDate = localDate;
        calendarDate.lunar = new Lunar();
        return calendarDate;
    }
}
