/*
 * Second AdManager singleton with its own ad unit. load, isLoaded and show work as in AdManager,
 * but with separate ad and listener state.
 */
package com.melmeno.emptyfoldercleaner.util;

/**
 * The interstitial ad shown after a clean, kept apart from the one shown on return to the app.
 */
public class InterstitialManager extends AdManager {

    private static final InterstitialManager INSTANCE =
            new InterstitialManager("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");

    /**
     * Private, so INSTANCE is the only one.
     */
    private InterstitialManager(String adUnitId) {
        super(adUnitId);
    }

    public static InterstitialManager getInstance() {
        return INSTANCE;
    }
}
