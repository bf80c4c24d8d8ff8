/*
 * Fills ListFragment's six view fields from the inflated layout by id; unbind clears them and the
 * target so nothing keeps the views alive.
 */
package com.rallevio.priyaprakashwallpapers.fragment;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallevio.priyaprakashwallpapers.R;

public class ListFragment_ViewBinding implements Unbinder {
    private ListFragment target;

    public ListFragment_ViewBinding(ListFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has a different type;
        // pagerBackground is fetched without a type because its field is a plain View.
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_image, "field 'bottomNavigationView'", BottomNavigationView.class);
        target.recyclerViewGrid = Utils.findRequiredViewAsType(source, R.id.advanced_grid, "field 'recyclerViewGrid'", RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.advanced_pager, "field 'viewPager'", ViewPager.class);
        target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.advanced_full_title, "field 'pagerTitle'", TextView.class);
        target.pagerBackground = Utils.findRequiredView(source, R.id.advanced_full_background, "field 'pagerBackground'");
        target.emptyBackground = Utils.findRequiredViewAsType(source, R.id.empty_background, "field 'emptyBackground'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        target.bottomNavigationView = null;
        target.recyclerViewGrid = null;
        target.viewPager = null;
        target.pagerTitle = null;
        target.pagerBackground = null;
        target.emptyBackground = null;
        target = null;
    }
}
