// Stand-in for Android-PickerView's TimePickerView: one wheel per shown field (year, month, day, hour, minute, second;
// see the builder's setType), starting at now. Wheel moves go to the change listener, submit to the select listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Calendar time = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        time.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            final int field = FIELDS[i];
            final int offset = field == Calendar.MONTH ? 1 : 0;
            pickers[i] = addWheel(false);
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    int day = time.get(Calendar.DAY_OF_MONTH);
                    time.set(Calendar.DAY_OF_MONTH, 1);
                    time.set(field, newVal - offset);
                    if (field != Calendar.DAY_OF_MONTH) {
                        time.set(Calendar.DAY_OF_MONTH, Math.min(day, time.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    }
                    refresh();
                    if (TimePickerView.this.options.timeSelectChangeListener != null) {
                        TimePickerView.this.options.timeSelectChangeListener.onTimeSelectChanged(time.getTime());
                    }
                }
            });
        }
        refresh();
    }

    /** Puts each wheel's range and value in step with the time (the day range follows the month). */
    private void refresh() {
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null) continue;
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            pickers[i].setMinValue(field == Calendar.YEAR ? 1900 : time.getActualMinimum(field) + offset);
            pickers[i].setMaxValue(field == Calendar.YEAR ? 2100 : time.getActualMaximum(field) + offset);
            pickers[i].setValue(time.get(field) + offset);
        }
    }

    @Override
    protected void onSubmit(View clicked) {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(new Date(time.getTimeInMillis()), clicked);
    }
}
