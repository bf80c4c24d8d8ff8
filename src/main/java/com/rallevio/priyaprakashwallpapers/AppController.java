package com.rallevio.priyaprakashwallpapers;

import android.app.Application;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Application that loads an interstitial ad at start and shows it on request.
 */
public class AppController extends Application {
    private InterstitialAd interstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        interstitialAd = new InterstitialAd();
        interstitialAd.loadAd();
    }

    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
