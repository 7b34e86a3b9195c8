// Stand-in for Android-PickerView's OnOptionsSelectListener: the chosen options, reported on submit.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, android.view.View v);
}
