// Stand-in for the Google Mobile Ads SDK's InterstitialAd: showing one logs a line and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = MobileAds.online(context);
        if (!loaded)
            adListener.onAdFailedToLoad(2);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Unlike the real SDK, nothing is displayed: it logs and calls onAdClosed at once.
     */
    public void show() {
        Log.i("InterstitialAd", "showing " + adUnitId);
        loaded = false;
        adListener.onAdClosed();
    }
}
