// Stand-in for AndroidPicker's DatePicker: year / month / day wheels inside a range; month and day are given as two
// digits ("03"). Wheel moves are reported to the OnWheelListener, submit to the OnYearMonthDayPickListener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

public class DatePicker extends WheelPicker {
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private int startY = 1900, startM = 1, startD = 1, endY = 2100, endM = 12, endD = 31;
    private int year = 2000, month = 1, day = 1;
    private String yearLabel = "", monthLabel = "", dayLabel = "";
    private boolean resetWhileWheel = true;
    private OnYearMonthDayPickListener pickListener;
    private OnWheelListener wheelListener;
    private NumberPicker yearWheel, monthWheel, dayWheel;

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setLabel(String year, String month, String day) {
        yearLabel = year;
        monthLabel = month;
        dayLabel = day;
    }

    public void setRangeStart(int y, int m, int d) {
        startY = y;
        startM = m;
        startD = d;
    }

    public void setRangeEnd(int y, int m, int d) {
        endY = y;
        endM = m;
        endD = d;
    }

    /** true: moving a wheel puts the wheels after it back to their first entry; false: they keep their value. */
    public void setResetWhileWheel(boolean reset) {
        resetWhileWheel = reset;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        pickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    public void setSelectedItem(int y, int m, int d) {
        year = Math.max(startY, Math.min(endY, y));
        month = m;
        day = d;
        fix(false, false);
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return two(month);
    }

    public String getSelectedDay() {
        return two(day);
    }

    private static String two(int v) {
        return String.format(Locale.US, "%02d", v);
    }

    private int minMonth() { return year == startY ? startM : 1; }
    private int maxMonth() { return year == endY ? endM : 12; }
    private int minDay() { return year == startY && month == startM ? startD : 1; }

    private int maxDay() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(year, month - 1, 1);
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        return year == endY && month == endM ? Math.min(endD, days) : days;
    }

    /** Keeps month and day inside the range, or puts them back to their first entry. */
    private void fix(boolean resetMonth, boolean resetDay) {
        month = resetMonth ? minMonth() : Math.max(minMonth(), Math.min(maxMonth(), month));
        day = resetDay ? minDay() : Math.max(minDay(), Math.min(maxDay(), day));
        if (dayWheel == null) return;
        set(monthWheel, minMonth(), maxMonth(), month);
        set(dayWheel, minDay(), maxDay(), day);
    }

    private static void set(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
    }

    private NumberPicker wheel(final String label, final boolean pad) {
        NumberPicker p = newWheel();
        p.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return (pad ? two(value) : String.valueOf(value)) + label;
            }
        });
        return p;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        yearWheel = wheel(yearLabel, false);
        monthWheel = wheel(monthLabel, true);
        dayWheel = wheel(dayLabel, true);
        set(yearWheel, startY, endY, year);
        fix(false, false);
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                year = newVal;
                fix(resetWhileWheel, resetWhileWheel);
                if (wheelListener != null) wheelListener.onYearWheeled(newVal - startY, getSelectedYear());
            }
        });
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                month = newVal;
                fix(false, resetWhileWheel);
                if (wheelListener != null) wheelListener.onMonthWheeled(newVal - minMonth(), getSelectedMonth());
            }
        });
        dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                day = newVal;
                if (wheelListener != null) wheelListener.onDayWheeled(newVal - minDay(), getSelectedDay());
            }
        });
        row.addView(yearWheel, wheelParams());
        row.addView(monthWheel, wheelParams());
        row.addView(dayWheel, wheelParams());
        return row;
    }

    @Override
    protected void onSubmit() {
        if (pickListener != null) pickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
    }
}
