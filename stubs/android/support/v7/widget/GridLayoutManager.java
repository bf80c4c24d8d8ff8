/*
 * Stand-in for the support library's GridLayoutManager (not served here): the number of columns
 * that RecyclerView lays its cells out in.
 */
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
