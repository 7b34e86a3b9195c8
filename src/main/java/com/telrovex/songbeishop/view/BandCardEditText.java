/*
 * Restricts the soft keyboard to digits by setting a number input type once the normal EditText
 * construction has run.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Bank card number field that takes digits only.
 */
public class BandCardEditText extends AppCompatEditText {

    public BandCardEditText(Context context) {
        this(context, null);
    }

    public BandCardEditText(Context context, AttributeSet attrs) {
        // Passing the framework editTextStyle keeps the default EditText look for XML-inflated
        // instances, and every constructor ends in the three-argument one.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public BandCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
