// Stand-in for the Google Mobile Ads SDK's AdLoader: hands out empty native ads while online.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private Context context;
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private AdListener adListener;

    public void loadAds(AdRequest adRequest, int count) {
        // Unlike the real SDK, which loads asynchronously, this stub calls the listeners
        // synchronously before returning.
        if (!MobileAds.online(context)) {
            adListener.onAdFailedToLoad(2);
            return;
        }
        for (int i = 0; i < count; i++)
            nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
    }

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        /**
         * The ad unit id is ignored here.
         */
        public Builder(Context context, String adUnitId) {
            loader.context = context;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            loader.nativeListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
