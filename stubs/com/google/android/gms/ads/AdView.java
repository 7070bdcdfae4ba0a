// Stand-in for the Google Mobile Ads SDK's AdView: an empty View that fails to load while offline.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (!MobileAds.online(getContext()))
            adListener.onAdFailedToLoad(2);
    }
}
