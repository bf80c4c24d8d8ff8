/*
 * Stand-in for the gestures library's view position animator (its served build needs the support
 * library, which is not served here): only its position listener.
 */
package com.alexvasilkov.gestures.animation;

public class ViewPositionAnimator {

    public interface PositionUpdateListener {
        /** position: 1 when open, 0 when closed; isLeaving: closing rather than opening. */
        void onPositionUpdate(float position, boolean isLeaving);
    }
}
