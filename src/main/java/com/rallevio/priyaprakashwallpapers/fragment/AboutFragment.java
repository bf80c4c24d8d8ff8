/*
 * About screen whose tappable rows share the app, open its store listing or open a privacy policy
 * URL. All four rows route to one onClick that switches on the view id, and the hosting activity
 * is kept to read the package name for store links.
 */
package com.rallevio.priyaprakashwallpapers.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rallevio.priyaprakashwallpapers.R;
import com.rallevio.priyaprakashwallpapers.activity.LauncherActivity;

public class AboutFragment extends Fragment {

    @BindView(R.id.scrollview)
    ScrollView scrollView;

    private LauncherActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);

        ButterKnife.bind(this, view);

        assert container != null;
        // The container's context is cast, so this fragment must be placed in a LauncherActivity;
        // any other host throws ClassCastException here.
        activity = (LauncherActivity) container.getContext();

        return view;
    }

    @OnClick({R.id.ll_about_support_rate, R.id.ll_about_support_review, R.id.ll_license_policy, R.id.ll_about_support_share})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_about_support_share:
                // Plain-text share whose body is the share_text string; CLEAR_WHEN_TASK_RESET
                // makes the started share screen get cleared when the app's task is next reset.
                final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/*");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_text));
                startActivity(shareIntent);

                break;
            // Rate and review both lead to the same store page.
            case R.id.ll_about_support_rate:
            case R.id.ll_about_support_review:
                openMarket();

                break;
            case R.id.ll_license_policy:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getResources().getString(R.string.privacy_policy)));
                startActivity(intent);
                break;
        }
    }

    /**
     * Tries the market: scheme first; when no app handles it, startActivity throws
     * ActivityNotFoundException and the same listing is opened as an https web page instead.
     */
    private void openMarket() {
        try {
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);
        } catch (ActivityNotFoundException exception) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);
        }
    }
}
