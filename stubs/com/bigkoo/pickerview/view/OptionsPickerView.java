// Stand-in for Android-PickerView's OptionsPickerView: up to three wheels of items, either independent (setNPicker) or
// linked (setPicker: the second and third lists follow the first and second choice). Items show their toString().
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<T> items1;
    private List<T> n2, n3;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private final int[] selected = new int[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
        boolean[] cyclic = {options.cyclic1, options.cyclic2, options.cyclic3};
        for (int i = 0; i < 3; i++) {
            final int wheel = i;
            pickers[i] = addWheel(cyclic[i]);
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selected[wheel] = newVal;
                    if (items2 != null && wheel < 2) {
                        for (int j = wheel + 1; j < 3; j++) if (OptionsPickerView.this.options.restoreItem) selected[j] = 0;
                    }
                    refresh();
                    if (OptionsPickerView.this.options.optionsSelectChangeListener != null) {
                        OptionsPickerView.this.options.optionsSelectChangeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
                    }
                }
            });
        }
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        items1 = options1;
        n2 = options2;
        n3 = options3;
        items2 = null;
        items3 = null;
        refresh();
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        refresh();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        refresh();
    }

    private static <E> List<E> at(List<List<E>> lists, int i) {
        return lists == null || i >= lists.size() || lists.get(i) == null ? Collections.<E>emptyList() : lists.get(i);
    }

    private void refresh() {
        List<?> l2 = items2 == null ? n2 : at(items2, selected[0]);
        List<?> l3 = items2 == null ? n3 : at(at(items3, selected[0]), selected[1]);
        fill(0, items1);
        fill(1, l2);
        fill(2, l3);
    }

    private void fill(int wheel, List<?> items) {
        NumberPicker p = pickers[wheel];
        if (items == null || items.isEmpty()) {
            selected[wheel] = 0;
            p.setVisibility(View.GONE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        selected[wheel] = Math.min(selected[wheel], labels.length - 1);
        p.setVisibility(View.VISIBLE);
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(labels.length - 1);
        p.setDisplayedValues(labels);
        p.setValue(selected[wheel]);
    }

    @Override
    protected void onSubmit(View clicked) {
        if (options.optionsSelectListener != null) options.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], clicked);
    }
}
