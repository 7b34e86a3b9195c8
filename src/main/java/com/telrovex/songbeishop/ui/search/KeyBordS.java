/*
 * Static helpers that open or close the soft keyboard through the input method service, and judge
 * whether it is showing from how much of the window's decor view lies below its visible frame.
 * They keep no state and may be called in any order.
 */
package com.telrovex.songbeishop.ui.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Opens, closes and detects the soft keyboard for the search screens. */
public class KeyBordS {

    public static void openKeybord(EditText editText, Context context) {
        // Focus comes first because the input method shows input for the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** The keyboard counts as shown when it covers more than a quarter of the window. */
    public static boolean isSoftInputShow(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        // Example: a 2000px decor view whose visible frame ends at 1300 hides 700 pixels, more
        // than 500, so true; exactly 500 gives false.
        return root.getHeight() - visible.bottom > root.getHeight() / 4;
    }
}
