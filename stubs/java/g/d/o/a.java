// Stand-in for the necer calendar's CalendarBackground (g.d.o.a): the drawable behind the calendar.
package g.d.o;

import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

public interface a {

    Drawable getBackgroundDrawable(LocalDate localDate, int currentDistance, int totalDistance);
}
