// Stand-in for CalendarView's CalendarLayout: expands the CalendarView inside it to the whole month or shrinks it to the
// selected day's week.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expanded = true;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expanded;
    }

    /**
     * The switch happens at once with no animation, unlike the library's CalendarLayout, which
     * animates it.
     */
    public void expand() {
        expanded = true;
        CalendarView view = find(this);
        if (view != null) view.setWeekMode(false);
    }

    public void shrink() {
        expanded = false;
        CalendarView view = find(this);
        if (view != null) view.setWeekMode(true);
    }

    private static CalendarView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) return (CalendarView) child;
            if (child instanceof ViewGroup) {
                CalendarView found = find((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }
}
