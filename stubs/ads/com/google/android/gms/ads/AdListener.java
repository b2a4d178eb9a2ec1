/*
 * Stand-in for Google Mobile Ads' AdListener (the ad service is not served here).
 * Only the callbacks that AndroidLauncher overrides; the stand-in never calls them, since no ad loads.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
