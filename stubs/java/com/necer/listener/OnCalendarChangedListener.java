// Stand-in for the necer calendar's OnCalendarChangedListener: told the selected date.
package com.necer.listener;

import com.necer.calendar.Miui10Calendar;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {

    /** Why the listener is told: it was just set, or the calendar jumped to a date. */
    enum Cause {
        LISTENER_SET,
        JUMP
    }

    /** month is 1-12. */
    void onCalendarChange(Miui10Calendar calendar, int year, int month, LocalDate localDate,
            Cause cause);
}
