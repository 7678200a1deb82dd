/*
 * Stand-in for the AdMob SDK (play-services-ads). With no ad server, a load gets no ad (no fill),
 * unless a test's own call to setFill gives it one; an ad that is shown closes at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private static boolean fill;

    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** For tests only: whether the loads that follow get an ad. */
    public static void setFill(boolean fill) {
        InterstitialAd.fill = fill;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** A load with no fill leaves an ad that is already loaded in place. */
    public void loadAd(AdRequest request) {
        // Set at once with no callback; the SDK loads asynchronously and reports through
        // onAdLoaded or onAdFailedToLoad.
        loaded = loaded || fill;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            adListener.onAdClosed();
        }
    }
}
