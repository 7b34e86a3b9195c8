/*
 * Paints a TextView's text with a vertical two-colour gradient by setting a shader on its paint
 * and asking the view to redraw.
 */
package com.telrovex.songbeishop.utils;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/**
 * 文字的渐变色
 */
public class TextColorUtils {

    public static void setTextViewStyles(TextView textView, int start, int end) {
        // The gradient runs from y=0 down to the text size, and CLAMP repeats the end colour below
        // that.
        LinearGradient mLinearGradient = new LinearGradient(0,
                0,
                0,
                textView.getPaint().getTextSize(),
                start,
                end,
                Shader.TileMode.CLAMP);
        textView.getPaint().setShader(mLinearGradient);
        textView.invalidate();
    }
}
