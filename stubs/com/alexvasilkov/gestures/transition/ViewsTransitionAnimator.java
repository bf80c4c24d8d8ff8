/*
 * Stand-in for the gestures library's views transition animator (its served build needs the
 * support library, which is not served here), with no animation: opening shows the pager at the
 * item and hides the list cell of the open item until the pager closes.
 */
package com.alexvasilkov.gestures.transition;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.alexvasilkov.gestures.animation.ViewPositionAnimator.PositionUpdateListener;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;

import java.util.ArrayList;
import java.util.List;

public class ViewsTransitionAnimator<ID> {
    private final List<PositionUpdateListener> listeners = new ArrayList<>();
    private final SimpleTracker listTracker;
    private final ViewPager pager;
    private final SimpleTracker pagerTracker;
    private int openPosition;
    private boolean leaving = true;

    ViewsTransitionAnimator(SimpleTracker listTracker, ViewPager pager, SimpleTracker pagerTracker) {
        this.listTracker = listTracker;
        this.pager = pager;
        this.pagerTracker = pagerTracker;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!leaving) {
                    setVisibility(listTracker, openPosition, View.VISIBLE);
                    openPosition = position;
                    setVisibility(listTracker, position, View.INVISIBLE);
                }
            }
        });
    }

    public void addPositionUpdateListener(PositionUpdateListener listener) {
        listeners.add(listener);
    }

    /** Opens the pager at the item. */
    public void enter(ID id, boolean withAnimation) {
        leaving = false;
        openPosition = (Integer) id;
        pager.setCurrentItem(openPosition);
        setVisibility(listTracker, openPosition, View.INVISIBLE);
        setVisibility(pagerTracker, openPosition, View.VISIBLE);
        for (PositionUpdateListener listener : listeners) {
            listener.onPositionUpdate(1f, false);
        }
    }

    /** True while closed or closing. */
    public boolean isLeaving() {
        return leaving;
    }

    /** Closes the pager. */
    public void exit(boolean withAnimation) {
        leaving = true;
        setVisibility(listTracker, openPosition, View.VISIBLE);
        for (PositionUpdateListener listener : listeners) {
            listener.onPositionUpdate(0f, true);
        }
    }

    private static void setVisibility(SimpleTracker tracker, int position, int visibility) {
        View view = tracker.getViewAt(position);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
