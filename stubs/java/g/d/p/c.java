// Stand-in for the necer calendar's date utility (g.d.p.c): a(date) wraps a date in a CalendarDate.
package g.d.p;

import org.joda.time.LocalDate;

public class c {

    /** The CalendarDate for localDate; its lunar part is an empty holder (no conversion). */
    public static g.d.k.a a(LocalDate localDate) {
        g.d.k.a calendarDate = new g.d.k.a();
        calendarDate.localDate = localDate;
        calendarDate.b = new g.d.k.b();
        return calendarDate;
    }
}
