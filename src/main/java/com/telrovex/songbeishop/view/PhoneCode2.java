/*
 * Lays a row of six display boxes under a transparent, cursorless EditText that covers the same
 * area, so taps reach the EditText while the boxes show the digits. afterTextChanged copies each
 * character into its box and clears the boxes past the text length. It then calls onInput on every
 * change, and onSucess when the text reaches six characters. Both calls need a listener, but with
 * none set the boxes still update.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Verification code entry: six boxes over one hidden EditText. Each change reports onInput, and
 * the sixth digit reports the whole code through onSucess.
 */
public class PhoneCode2 extends RelativeLayout {
    private static final int LENGTH = 6;
    private final TextView[] mBoxes = new TextView[LENGTH];
    private OnInputListener onInputListener;

    public PhoneCode2(Context context) {
        this(context, null);
    }

    public PhoneCode2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneCode2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        // Six dp converted to pixels and applied on both sides of every box, so neighbouring boxes
        // end up 12 dp apart.
        int margin = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            box.setBackgroundColor(Color.parseColor("#F2F2F2"));
            // Width 0 with weight 1 gives the six boxes equal widths.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(margin, 0, margin, 0);
            row.addView(box, params);
            mBoxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setTextColor(Color.TRANSPARENT);
        input.setBackgroundColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        // Added after the row, so it is drawn on top and receives the touches. Its transparent
        // text leaves only the boxes visible.
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    // With the text "123", boxes 0 to 2 show 1, 2 and 3 and boxes 3 to 5 are
                    // cleared, which also covers deletions.
                    mBoxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (onInputListener != null) {
                    onInputListener.onInput();
                    // Fires each time a change leaves exactly six characters, such as typing the
                    // sixth digit. The length filter keeps the text from going past six.
                    if (s.length() == LENGTH) {
                        onInputListener.onSucess(s.toString());
                    }
                }
            }
        });
    }

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }
}
