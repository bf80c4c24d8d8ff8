/*
 * Stand-in for the gestures library's transition position listener (its served build needs the
 * support library, which is not served here).
 */
package com.alexvasilkov.gestures.a.c;

public interface b {
    /** position: 1 when open, 0 when closed; isLeaving: closing rather than opening. */
    void a(float position, boolean isLeaving);
}
