// Stand-in for the necer calendar's InnerPainter: only keeps the list of dates to mark with a point.
package com.necer.painter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class InnerPainter implements CalendarPainter {

    private final Context context;
    private final List<String> pointList = new ArrayList<>();

    public InnerPainter(Context context) {
        this.context = context;
    }

    /** Keeps the dates (yyyy-MM-dd) that get a point. */
    public void setPointList(List<String> dates) {
        pointList.clear();
        pointList.addAll(dates);
    }
}
