/*
 * Stand-in for the gestures library's views transition animator (its served build needs the
 * support library, which is not served here), with no animation: opening shows the pager at the
 * item and hides the list cell of the open item until the pager closes.
 */
package com.alexvasilkov.gestures.d;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.alexvasilkov.gestures.a.c.b;
import com.alexvasilkov.gestures.d.b.d;

import java.util.ArrayList;
import java.util.List;

public class c<ID> {
    private final List<b> listeners = new ArrayList<>();
    private final d listTracker;
    private final ViewPager pager;
    private final d pagerTracker;
    private int openPosition;
    private boolean leaving = true;

    c(d listTracker, ViewPager pager, d pagerTracker) {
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

    /** Adds a position listener. */
    public void a(b listener) {
        listeners.add(listener);
    }

    /** Opens the pager at the item. */
    public void a(ID id, boolean withAnimation) {
        leaving = false;
        openPosition = (Integer) id;
        pager.setCurrentItem(openPosition);
        setVisibility(listTracker, openPosition, View.INVISIBLE);
        setVisibility(pagerTracker, openPosition, View.VISIBLE);
        for (b listener : listeners) {
            listener.a(1f, false);
        }
    }

    /** True while closed or closing. */
    public boolean g() {
        return leaving;
    }

    /** Closes the pager. */
    public void a(boolean withAnimation) {
        leaving = true;
        setVisibility(listTracker, openPosition, View.VISIBLE);
        for (b listener : listeners) {
            listener.a(0f, true);
        }
    }

    private static void setVisibility(d tracker, int position, int visibility) {
        View view = tracker.c(position);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
