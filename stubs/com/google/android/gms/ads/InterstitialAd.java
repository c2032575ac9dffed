package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads interstitial (an ad service, not rebuilt here): it never loads an
 * ad, so isLoaded() stays false and show() shows nothing.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
