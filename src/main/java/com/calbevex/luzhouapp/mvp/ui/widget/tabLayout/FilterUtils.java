/*
 * Installs a whitespace-stripping filter and a length cap on an EditText.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.tabLayout;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Input filters for the profile fields.
 */
public class FilterUtils {

    private FilterUtils() {
    }

    /** Keeps spaces out of the field and its text at most maxLength characters long. */
    public static void setEditTextInhibitInputSpace(EditText editText, int maxLength) {
        // Removes every whitespace character (Character.isWhitespace: spaces, tabs, line breaks)
        // from typed or pasted text, so pasting a, space, b, tab, c inserts abc.
        InputFilter noSpace = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                boolean changed = false;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (Character.isWhitespace(c)) {
                        changed = true;
                    } else {
                        kept.append(c);
                    }
                }
                // Returning null keeps the input as it is; the rebuilt text drops any spans.
                return changed ? kept : null;
            }
        };
        // Replaces any filters set before; the length cap runs second, so stripped spaces don't
        // count toward maxLength.
        editText.setFilters(new InputFilter[]{noSpace, new InputFilter.LengthFilter(maxLength)});
    }
}
