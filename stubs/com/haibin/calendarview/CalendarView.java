// Stand-in for CalendarView 3.6.x: a month grid (weeks from Sunday) with a selected day, marked ("scheme") days in
// bold and days outside the range greyed. A tap selects a day (or reports it out of range); scrolling to another month
// selects its first day in range. CalendarLayout can shrink it to the selected day's week.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    private final int curYear, curMonth, curDay;
    private Calendar min = Calendar.of(1971, 1, 1), max = Calendar.of(2055, 12, 31);
    private int shownYear, shownMonth;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private boolean weekMode;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private OnViewChangeListener viewListener;
    private final TextView[] cells = new TextView[42];

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = Calendar.of(curYear, curMonth, curDay);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                final TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, 16, 0, 16);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Calendar c = (Calendar) cell.getTag();
                        if (c == null) return;
                        if (c.key() < min.key() || c.key() > max.key()) {
                            if (selectListener != null) selectListener.onCalendarOutOfRange(c);
                        } else {
                            select(c, true);
                        }
                    }
                });
                cells[row * 7 + col] = cell;
                week.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        refresh();
    }

    public int getCurYear() { return curYear; }
    public int getCurMonth() { return curMonth; }
    public int getCurDay() { return curDay; }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = Calendar.of(minYear, minMonth, minDay);
        max = Calendar.of(maxYear, maxMonth, maxDay);
        refresh();
    }

    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate == null ? new HashMap<String, Calendar>() : schemeDate;
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { selectListener = listener; }
    public void setOnYearChangeListener(OnYearChangeListener listener) { yearListener = listener; }
    public void setOnViewChangeListener(OnViewChangeListener listener) { viewListener = listener; }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = Calendar.of(year, month, day);
        if (c.key() >= min.key() && c.key() <= max.key()) select(c, false);
    }

    /**
     * Here the month changes only through these calls, unlike the library, whose month pager also
     * changes it on a swipe.
     */
    public void scrollToNext() {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    public void scrollToPre() {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    /** Shows that month if any of it lies in the range, selecting its first day in range. */
    private void showMonth(int year, int month) {
        Calendar first = Calendar.of(year, month, 1);
        if (year * 100 + month < min.getYear() * 100 + min.getMonth() || first.key() > max.key()) return;
        select(first.key() < min.key() ? min : first, false);
    }

    private void select(Calendar c, boolean isClick) {
        boolean yearChanged = c.getYear() != shownYear;
        selected = Calendar.of(c.getYear(), c.getMonth(), c.getDay());
        shownYear = c.getYear();
        shownMonth = c.getMonth();
        refresh();
        if (yearChanged && yearListener != null) yearListener.onYearChange(shownYear);
        if (selectListener != null) selectListener.onCalendarSelect(selected, isClick);
    }

    void setWeekMode(boolean week) {
        weekMode = week;
        refresh();
        if (viewListener != null) viewListener.onViewChange(!week);
    }

    private void refresh() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int selectedRow = (offset + selected.getDay() - 1) / 7;
        for (int i = 0; i < 42; i++) {
            TextView cell = cells[i];
            int day = i - offset + 1;
            // Cells before the first and after the last day stay blank and untappable, unlike the
            // library, which by default fills them with the neighbouring months' days.
            if (day < 1 || day > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setClickable(false);
                cell.setBackgroundColor(Color.TRANSPARENT);
            } else {
                Calendar d = Calendar.of(shownYear, shownMonth, day);
                cell.setTag(d);
                cell.setText(String.valueOf(day));
                cell.setClickable(true);
                boolean in = d.key() >= min.key() && d.key() <= max.key();
                cell.setTextColor(in ? Color.BLACK : Color.LTGRAY);
                cell.setTypeface(null, schemes.containsKey(d.toString()) ? Typeface.BOLD : Typeface.NORMAL);
                cell.setBackgroundColor(d.key() == selected.key() ? 0xFFDDDDDD : Color.TRANSPARENT);
            }
        }
        for (int row = 0; row < 6; row++) {
            boolean used = row * 7 - offset + 1 <= days;
            getChildAt(row).setVisibility(used && (!weekMode || row == selectedRow) ? VISIBLE : GONE);
        }
    }
}
