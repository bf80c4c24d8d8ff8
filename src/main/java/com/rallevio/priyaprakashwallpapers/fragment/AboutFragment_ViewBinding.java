package com.rallevio.priyaprakashwallpapers.fragment;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallevio.priyaprakashwallpapers.R;

/**
 * Wires the About views and routes all four rows to AboutFragment.onClick.
 */
public class AboutFragment_ViewBinding implements Unbinder {
    private AboutFragment target;

    private View rateView;

    private View reviewView;

    private View licenseView;

    private View shareView;

    public AboutFragment_ViewBinding(final AboutFragment target, View source) {
        this.target = target;

        View view;
        target.scrollView = Utils.a(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
        view = Utils.a(source, R.id.ll_about_support_rate, "method 'onClick'");
        rateView = view;
        // Debounced listeners drop rapid repeat taps so one click does not open two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.a(source, R.id.ll_about_support_review, "method 'onClick'");
        reviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.a(source, R.id.ll_license_policy, "method 'onClick'");
        licenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.a(source, R.id.ll_about_support_share, "method 'onClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
    }
}
