// Stand-in for AndroidPicker's OptionPicker: one wheel over the given items; submit reports the chosen index and item.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

public class OptionPicker extends WheelPicker {
    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final String[] items;
    private int selected;
    private boolean cycleDisable;
    private OnOptionPickListener listener;
    private NumberPicker wheel;

    public OptionPicker(Activity activity, String[] items) {
        super(activity);
        this.items = items;
    }

    /** Only the real library's drawn wheel has divider lines; NumberPicker draws its own. */
    public void setDividerRatio(float ratio) {
    }

    public void setSelectedIndex(int index) {
        selected = index;
        if (wheel != null) wheel.setValue(index);
    }

    public void setCycleDisable(boolean disable) {
        cycleDisable = disable;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        wheel = newWheel();
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, items.length - 1));
        wheel.setDisplayedValues(items.length == 0 ? null : items);
        wheel.setValue(Math.min(selected, items.length - 1));
        wheel.setWrapSelectorWheel(!cycleDisable);
        return wheel;
    }

    @Override
    protected void onSubmit() {
        selected = wheel.getValue();
        if (listener != null && selected < items.length) listener.onOptionPicked(selected, items[selected]);
    }
}
