/*
 * Stand-in for the gestures library's view tracker (its served build needs the support library,
 * which is not served here).
 */
package com.alexvasilkov.gestures.transition.tracker;

import android.view.View;

public interface SimpleTracker {
    /** The view that shows the item at the position, or null when none does. */
    View getViewAt(int position);
}
