/*
 * Connects AboutFragment's annotated members to its inflated layout: assigns the scrollView field
 * and gives each of the four support rows a listener that forwards the click to the fragment's
 * onClick. The four row views are kept so unbind can detach their listeners and drop every
 * reference, letting the view tree and fragment be released.
 */
package com.rallevio.priyaprakashwallpapers.fragment;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallevio.priyaprakashwallpapers.R;

public class AboutFragment_ViewBinding implements Unbinder {
    private AboutFragment target;

    private View rateView;

    private View reviewView;

    private View licenseView;

    private View shareView;

    public AboutFragment_ViewBinding(final AboutFragment target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw an exception naming the field or method when the layout
        // lacks the id or the view has another type.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.ll_about_support_rate, "method 'onClick'");
        rateView = view;
        // DebouncingOnClickListener drops clicks, on this or any other debounced view, that arrive
        // before its posted re-enable has run on the main thread, so a quick double tap runs
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about_support_review, "method 'onClick'");
        reviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_license_policy, "method 'onClick'");
        licenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about_support_share, "method 'onClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Listeners are removed before the references are nulled so the rows no longer point back
        // at this binding or the fragment.
        target.scrollView = null;
        rateView.setOnClickListener(null);
        rateView = null;
        reviewView.setOnClickListener(null);
        reviewView = null;
        licenseView.setOnClickListener(null);
        licenseView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        target = null;
    }
}
