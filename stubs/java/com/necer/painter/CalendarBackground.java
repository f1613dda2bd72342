// Stand-in for the necer calendar's CalendarBackground: the drawable behind the calendar.
package com.necer.painter;

import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

public interface CalendarBackground {

    Drawable getBackgroundDrawable(LocalDate localDate, int currentDistance, int totalDistance);
}
