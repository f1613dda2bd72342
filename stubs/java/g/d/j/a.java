// Stand-in for the necer calendar's OnCalendarChangedListener (g.d.j.a): told the selected date.
package g.d.j;

import com.necer.calendar.Miui10Calendar;

import org.joda.time.LocalDate;

public interface a {

    /** Why the listener is told: it was just set, or the calendar jumped to a date. */
    enum Cause {
        LISTENER_SET,
        JUMP
    }

    /** month is 1-12. */
    void a(Miui10Calendar calendar, int year, int month, LocalDate localDate, Cause cause);
}
