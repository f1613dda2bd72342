// Stand-in for the necer calendar's Miui10Calendar: a view that shows the selected date (yyyy-MM-dd),
// starts on today, jumps to a date with jumpDate(...) and reports the selection to its listener.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.necer.enumeration.CheckModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarBackground;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

/**
 * Shows only the selected date as text, unlike the necer calendar, which draws month and week
 * grids of days.
 */
public class Miui10Calendar extends FrameLayout {

    private final TextView dateView;
    private final InnerPainter painter;
    private LocalDate selectedDate = LocalDate.now();
    private CheckModel checkMode = CheckModel.SINGLE_DEFAULT_CHECKED;
    private OnCalendarChangedListener listener;
    private CalendarBackground monthBackground;
    private CalendarBackground weekBackground;

    public Miui10Calendar(Context context) {
        this(context, null);
    }

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        painter = new InnerPainter(context);
        dateView = new TextView(context);
        dateView.setGravity(Gravity.CENTER);
        addView(dateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showSelection();
    }

    /** Jumps to the date (month 1-12) and reports it to the listener. */
    public void jumpDate(int year, int month, int day) {
        selectedDate = new LocalDate(year, month, day);
        showSelection();
        report(OnCalendarChangedListener.Cause.JUMP);
    }

    /**
     * Only stored here; in the necer calendar the mode decides single or multiple selection.
     */
    public void setCheckMode(CheckModel mode) {
        checkMode = mode;
    }

    public CalendarPainter getCalendarPainter() {
        return painter;
    }

    /** Sets the listener and reports the current selection to it right away. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener newListener) {
        listener = newListener;
        report(OnCalendarChangedListener.Cause.LISTENER_SET);
    }

    public void setMonthCalendarBackground(CalendarBackground background) {
        monthBackground = background;
        showSelection();
    }

    /**
     * Only stored; the necer calendar draws it behind the week view.
     */
    public void setWeekCalendarBackground(CalendarBackground background) {
        weekBackground = background;
    }

    private void showSelection() {
        dateView.setText(selectedDate.toString("yyyy-MM-dd"));
        if (monthBackground != null) {
            setBackground(monthBackground.getBackgroundDrawable(selectedDate, 0, 0));
        }
    }

    private void report(OnCalendarChangedListener.Cause cause) {
        if (listener != null) {
            listener.onCalendarChange(this, selectedDate.getYear(), selectedDate.getMonthOfYear(),
                    selectedDate, cause);
        }
    }
}
