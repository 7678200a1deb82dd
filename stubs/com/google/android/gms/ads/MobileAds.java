/*
 * Stand-in for the AdMob SDK (play-services-ads), which no registry here serves: only the calls
 * that this app makes. It has no ad server to set up; see InterstitialAd.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Empty here; the SDK's call sets up its ad services.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
