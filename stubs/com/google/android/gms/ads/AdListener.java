/*
 * Stand-in for the AdMob SDK (play-services-ads): the callback that this app listens for.
 */
package com.google.android.gms.ads;

/**
 * Only onAdClosed is declared; the SDK's AdListener also has load and open callbacks.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
