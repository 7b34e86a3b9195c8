/*
 * Limits typed text to a non-negative decimal with at most `digits` fraction places (2 by default)
 * and a value no greater than maxValue. The inherited DigitsKeyListener filter runs first. Its
 * result is then checked against the edited text. The method returns the accepted text, an empty
 * string to reject the input, or a replacement.
 */
package com.telrovex.songbeishop.filter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class MoneyValueFilter extends DigitsKeyListener {

    private static final String TAG = "MoneyValueFilter";
    private int digits = 2;
    private int maxValue;

    public MoneyValueFilter() {
        super(false, true);
        this.maxValue = Integer.MAX_VALUE;
    }

    /**
     * Both setters return this, so they can be chained when the filter is built.
     */
    public MoneyValueFilter setMaxValue(int max) {
        this.maxValue = max;
        return this;
    }

    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source,
                               int start,
                               int end,
                               Spanned dest,
                               int dstart,
                               int dend) {
        // When the base filter altered the input, its output replaces the source range, so the
        // later checks see only the characters it kept.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        String sourceText = source.toString();
        String destText = dest.toString();
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }
        int len = end - start;
        if (len == 0) {
            return source;
        }
        // A point typed at the very start becomes "0.". Any other input into text that is exactly
        // "0" is rejected.
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        } else if (!source.toString().equals(".") && dest.toString().equals("0")) {
            // 判断是否存在非法0
            return "";
        }
        int dlen = dest.length();
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // If a point already lies before the cursor, this counts the fraction digits the
                // edit would produce. For example, with "12.34" and one digit typed at the end,
                // 5-3+1=3 > 2, so the digit is rejected.
                return dlen - (i + 1) + len > digits ? "" : new SpannableStringBuilder(source,
                        start,
                        end);
            }
        }
        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                if (dlen - dend + (end - (i + 1)) > digits) {
                    return "";
                } else {
                    break;
                }
            }
        }
        double sumText = Double.parseDouble(destText.substring(0, dstart) + source.subSequence(start, end) + destText.substring(dend));
        if (sumText > maxValue) {
            // When the value would exceed maxValue, the replaced text is returned, so the edit
            // leaves the field unchanged.
            return dest.subSequence(dstart, dend);
        }
        return new SpannableStringBuilder(source, start, end);
    }
}
