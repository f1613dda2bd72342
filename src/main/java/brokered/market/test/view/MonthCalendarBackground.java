/*
 * Supplies the same light tint for every date and scroll distance: getBackgroundDrawable ignores
 * all its arguments and builds a new ColorDrawable on each call.
 */
package brokered.market.test.view;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.necer.painter.CalendarBackground;

import org.joda.time.LocalDate;

/**
 * The month calendar's background: a light tint.
 */
public class MonthCalendarBackground implements CalendarBackground {
    @Override
    public Drawable getBackgroundDrawable(LocalDate localDate, int currentDistance, int totalDistance) {
        return new ColorDrawable(0xFFE3F2FD);
    }
}
