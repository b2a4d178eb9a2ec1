/*
 * Stand-in for Google Mobile Ads' InterstitialAd (the ad service is not served here).
 * A request is logged under the tag "Ads" and never answered: no ad ever loads or shows.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * Always false, since no ad ever loads here.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "interstitial requested for unit '" + adUnitId + "': no ad service here, none loads");
    }
}
