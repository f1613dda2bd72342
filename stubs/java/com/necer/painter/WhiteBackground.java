// Stand-in for the necer calendar's white background (WhiteBackground).
package com.necer.painter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

public class WhiteBackground implements CalendarBackground {

    @Override
    public Drawable getBackgroundDrawable(LocalDate localDate, int currentDistance, int totalDistance) {
        return new ColorDrawable(Color.WHITE);
    }
}
