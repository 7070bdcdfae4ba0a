// Stand-in for the Google Mobile Ads SDK's AdListener: a plain class with no ad service behind it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
