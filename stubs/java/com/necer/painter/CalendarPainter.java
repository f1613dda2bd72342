// Stand-in for the necer calendar's painter type (what Miui10Calendar.getCalendarPainter returns).
package com.necer.painter;

public interface CalendarPainter {
}
