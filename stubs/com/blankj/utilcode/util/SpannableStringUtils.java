// Stand-in for blankj utilcode 1.4 (com.blankj.utilcode.util): the members this app calls.
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

public final class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    /** Each style set after an append applies to the text of that append. */
    public static class Builder {

        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private CharSequence text = "";
        private Integer foregroundColor;
        private ClickableSpan clickSpan;

        public Builder append(CharSequence text) {
            flush();
            this.text = text;
            return this;
        }

        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            return this;
        }

        public Builder setClickSpan(ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        public SpannableStringBuilder create() {
            flush();
            return builder;
        }

        private void flush() {
            if (text == null) {
                text = "null";
            }
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            if (foregroundColor != null) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (clickSpan != null) {
                builder.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text = "";
            foregroundColor = null;
            clickSpan = null;
        }
    }
}
