/*
 * Stand-in for the gestures library's view tracker (its served build needs the support library,
 * which is not served here).
 */
package com.alexvasilkov.gestures.d.b;

import android.view.View;

public interface d {
    /** The view that shows the item at the position, or null when none does. */
    View c(int position);
}
