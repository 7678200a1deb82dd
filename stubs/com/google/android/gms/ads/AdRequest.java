/*
 * Stand-in for the AdMob SDK (play-services-ads): a request for one ad, with nothing to set.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * This Builder only builds; the SDK's also has setters such as addKeyword.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
