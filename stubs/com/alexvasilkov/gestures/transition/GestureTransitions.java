/*
 * Stand-in for the gestures library's transition builder (its served build needs the support
 * library, which is not served here): from a list and a pager, each with its tracker, to
 * ViewsTransitionAnimator.
 */
package com.alexvasilkov.gestures.transition;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;

public class GestureTransitions {
    private final SimpleTracker listTracker;

    private GestureTransitions(SimpleTracker listTracker) {
        this.listTracker = listTracker;
    }

    public static GestureTransitions from(RecyclerView list, SimpleTracker listTracker) {
        return new GestureTransitions(listTracker);
    }

    public ViewsTransitionAnimator<Integer> into(ViewPager pager, SimpleTracker pagerTracker) {
        return new ViewsTransitionAnimator<>(listTracker, pager, pagerTracker);
    }
}
