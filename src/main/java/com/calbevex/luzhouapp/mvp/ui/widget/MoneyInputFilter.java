package com.calbevex.luzhouapp.mvp.ui.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of the money fields: digits with at most one point and two decimals.
 */
public class MoneyInputFilter implements InputFilter {

    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This builds the text as it would be after the edit: the kept start, the new input and
        // the kept end.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // For example, "12.34" passes, while "12.345" and "1.2.3" are refused. "." and ".5" are
        // refused for starting with a point.
        if (!result.matches("\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?") || result.startsWith(".")) {
            // Returning an empty string rejects the whole edit; returning null accepts it as
            // typed.
            return "";
        }
        return null;
    }
}
