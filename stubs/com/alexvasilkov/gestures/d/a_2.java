/*
 * Stand-in for the gestures library's transition builder (its served build needs the support
 * library, which is not served here): from a list and a pager, each with its tracker, to c.
 */
package com.alexvasilkov.gestures.d;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.alexvasilkov.gestures.d.b.d;

public class a_2 {
    private final d listTracker;

    private a_2(d listTracker) {
        this.listTracker = listTracker;
    }

    public static a_2 a(RecyclerView list, d listTracker) {
        return new a_2(listTracker);
    }

    public c<Integer> a(ViewPager pager, d pagerTracker) {
        return new c<>(listTracker, pager, pagerTracker);
    }
}
