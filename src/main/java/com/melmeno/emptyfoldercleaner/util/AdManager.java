/*
 * Singleton around one InterstitialAd from Google Mobile Ads, created on the first load with the
 * application context. A caller loads, checks isLoaded, then calls show with a listener. The
 * listener is stored in a field and fired from the ad's onAdClosed, so each show replaces the
 * listener of the one before. InterstitialManager reuses this logic with its own unit id.
 */
package com.melmeno.emptyfoldercleaner.util;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.melmeno.emptyfoldercleaner.EmptyFolderApplication;

/**
 * Keeps one interstitial ad: load requests it, isLoaded tells whether it is ready, show shows it
 * and reports when it closes. This one is shown on return to the app.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

    private final String adUnitId;
    private InterstitialAd interstitialAd;
    private OnAdClosedListener onAdClosedListener;

    /**
     * Protected so that InterstitialManager can build a second instance with another unit id.
     */
    protected AdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void load() {
        // The ad object and its listener are made once; later loads reuse them and only send a new
        // request.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(EmptyFolderApplication.getInstance());
            interstitialAd.setAdUnitId(adUnitId);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Read when the ad closes, so the listener from the latest show is the one
                    // that is told.
                    if (onAdClosedListener != null) {
                        onAdClosedListener.onAdClosed();
                    }
                }
            });
        }
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean isLoaded() {
        // False before the first load, and false while no ad has arrived.
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    public void show(OnAdClosedListener listener) {
        onAdClosedListener = listener;
        // Needs load to have run first, since interstitialAd is created only there.
        interstitialAd.show();
    }

    public interface OnAdClosedListener {
        void onAdClosed();
    }
}
