// Stand-in for the necer calendar's CalendarDate (g.d.k.a): a date and its lunar holder.
package g.d.k;

import org.joda.time.LocalDate;

public class a {

    public LocalDate localDate;
    public b b;
}
