/*
 * Base TextWatcher with empty beforeTextChanged and afterTextChanged, so a subclass supplies only
 * onTextChanged, which stays abstract.
 */
package com.telrovex.songbeishop.other;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只需实现 onTextChanged 的 TextWatcher。
 */
public abstract class MyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
