/*
 * Builds a horizontal layout in code: a three-column grid of twelve keys on the left and a confirm
 * key on the right. Every grid key shares one click handler that reads the key's tag and edits the
 * attached EditText at its cursor. setEditText must be called before the keys do anything, and the
 * confirm key starts disabled until setSureButtonEnabled(true) is called.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Numeric pay keyboard: digits, a decimal point and delete type into the given EditText, and the
 * "sure" key reports to the listener.
 */
public class KeyboardViewPay extends LinearLayout implements View.OnClickListener {
    /**
     * The grid fills row by row in this order: 1 to 3, 4 to 6, 7 to 9, then dot, zero and delete.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "删除"};
    private EditText mEditText;
    private OnSureClickListener mOnSureClickListener;
    private final TextView mSure;
    private TextView mDot;

    public KeyboardViewPay(Context context) {
        this(context, null);
    }

    public KeyboardViewPay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardViewPay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 52 dp converted to pixels, so a density of 3 gives 156 px per key.
        int keyHeight = (int) (52 * getResources().getDisplayMetrics().density);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(3);
        for (String key : KEYS) {
            TextView view = new TextView(context);
            view.setText(key);
            view.setTag(key);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(20);
            view.setOnClickListener(this);
            // Width 0 with column weight 1 splits the grid width evenly across the three columns.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.height = keyHeight;
            grid.addView(view, params);
            if (".".equals(key)) {
                // The dot key is kept here so that setDotVisible can reach it later.
                mDot = view;
            }
        }
        // Weights 3 and 1 give the grid three quarters of the row and the confirm key one quarter.
        // The confirm key matches the parent height.
        addView(grid, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        mSure = new TextView(context);
        mSure.setText("确定");
        mSure.setGravity(Gravity.CENTER);
        mSure.setTextColor(0xFFFFFFFF);
        mSure.setBackgroundColor(0xFFAF31AF);
        mSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSureClickListener != null) {
                    mOnSureClickListener.onSureListener();
                }
            }
        });
        addView(mSure, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // Starts dimmed to half alpha and not clickable until the caller enables it.
        setSureButtonEnabled(false);
    }

    public interface OnSureClickListener {
        void onSureListener();
    }

    public void setMOnSureClickListener(OnSureClickListener listener) {
        mOnSureClickListener = listener;
    }

    public void setEditText(EditText editText) {
        mEditText = editText;
    }

    public void setSureButtonEnabled(boolean enabled) {
        mSure.setEnabled(enabled);
        mSure.setAlpha(enabled ? 1f : 0.5f);
    }

    public void setDotVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the dot's grid cell, so the zero and delete keys stay
        // in place.
        mDot.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Key taps are ignored until an EditText is attached.
        if (mEditText == null) {
            return;
        }
        String key = (String) v.getTag();
        // getSelectionStart returns -1 when there is no selection, so the value is clamped to 0
        // and input then goes to the start.
        int start = Math.max(mEditText.getSelectionStart(), 0);
        if ("删除".equals(key)) {
            // Removes the one character before the cursor. At position 0 nothing happens.
            if (start > 0) {
                mEditText.getText().delete(start - 1, start);
            }
        } else if (!".".equals(key) || !mEditText.getText().toString().contains(".")) {
            // A dot is inserted only if the text holds none yet, so with "12.5" a second dot is
            // refused. Digits are always inserted at the cursor.
            mEditText.getText().insert(start, key);
        }
    }
}
