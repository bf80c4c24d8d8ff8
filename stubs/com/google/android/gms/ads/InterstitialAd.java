/*
 * Plain stand-in for an interstitial ad service (ad services are not rebuilt): loading fetches
 * nothing over a network, and showing only counts the times it was shown.
 */
package com.google.android.gms.ads;

public class InterstitialAd {
    private boolean loaded;
    private int shownCount;

    /**
     * Loads at once here; the real service loads asynchronously.
     */
    public void loadAd() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        shownCount++;
    }

    public int getShownCount() {
        return shownCount;
    }
}
