/*
 * Stand-in for a styled text builder (its library is not served here): text appended after a
 * style is applied takes that style.
 */
package com.alexvasilkov.android.commons.texts;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpannableBuilder {
    private final Context context;
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private Style style;

    public SpannableBuilder(Context context) {
        this.context = context;
    }

    /** Appends the part, in the applied style if there is one. */
    public SpannableBuilder append(CharSequence part) {
        int start = text.length();
        text.append(part);
        if (style != null && style.color != null) {
            text.setSpan(new ForegroundColorSpan(style.color), start, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Starts a style. */
    public Style createStyle() {
        return new Style();
    }

    /** The text built. */
    public CharSequence build() {
        return text;
    }

    public class Style {
        private Integer color;

        /** Sets the colour, from a colour resource. */
        public Style setColorResId(int colorRes) {
            color = context.getColor(colorRes);
            return this;
        }

        /** Applies the style to what is appended next. */
        public SpannableBuilder apply() {
            style = this;
            return SpannableBuilder.this;
        }
    }
}
