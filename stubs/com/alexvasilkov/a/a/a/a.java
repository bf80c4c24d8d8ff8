/*
 * Stand-in for a styled text builder (its library is not served here): text appended after a
 * style is applied takes that style.
 */
package com.alexvasilkov.a.a.a;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class a {
    private final Context context;
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private Style style;

    public a(Context context) {
        this.context = context;
    }

    /** Appends the part, in the applied style if there is one. */
    public a a(CharSequence part) {
        int start = text.length();
        text.append(part);
        if (style != null && style.color != null) {
            text.setSpan(new ForegroundColorSpan(style.color), start, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Starts a style. */
    public Style a() {
        return new Style();
    }

    /** The text built. */
    public CharSequence b() {
        return text;
    }

    public class Style {
        private Integer color;

        /** Sets the colour, from a colour resource. */
        public Style b(int colorRes) {
            color = context.getColor(colorRes);
            return this;
        }

        /** Applies the style to what is appended next. */
        public a a() {
            style = this;
            return a.this;
        }
    }
}
