/*
 * Shows ads through the Google Mobile Ads SDK, with a StartApp fallback. The constructor
 * initializes the SDK and preloads an interstitial. Callers then place banners into containers,
 * ask show() for an interstitial, and batch-load native ads to a callback. show() is limited by a
 * minimum gap that is stored as a millisecond timestamp under key "ads" in the "adstimer"
 * preferences. show() depends on the interstitial that the constructor created.
 */
package me.galtevio.offlinewallpaper.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Date;

public class SnjaAds {
    /**
     * Private preferences file that keeps last_showing across instances.
     */
    SharedPreferences sp;

    Context context;
    InterstitialAd interstitialAd;

    /**
     * Epoch milliseconds of the last accepted show() call.
     */
    private long last_showing;
    /**
     * Minimum gap in seconds, because show() divides the millisecond difference by 1000.
     */
    private int INTERVAL;

    public SnjaAds(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("adstimer", Context.MODE_PRIVATE);

        // Runs on every construction, so each new instance resets the timer below.
        restart();
    }

    private void restart() {
        last_showing = sp.getLong("ads", (new Date()).getTime());
        INTERVAL = 15;


        // Overwrites the stored time with a fixed past date, so the first show() after
        // construction always passes the interval check.
        last_showing = (new Date("01/01/2018")).getTime();
        sp.edit().putLong("ads", last_showing).apply();

        // Initializes the SDK before any ad is created or loaded.
        MobileAds.initialize(context);

        if (!"YOUR_ADMOB_INTERSTITIAL_ID".trim().isEmpty()) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitialAd.loadAd(adRequest);
                }
            });
            // Initial preload, so an ad may already be loaded by the first show().
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

        if (!"".trim().isEmpty()) {
            StartAppSDK.init(context, "", false);
            StartAppAd.disableSplash();
        }
    }

    public void banner(final ViewGroup v) {
        banner(v, AdSize.SMART_BANNER);
    }

    /**
     * Replaces anything already in v with one new AdView, so repeated calls never stack banners.
     */
    public void banner(final ViewGroup v, AdSize size) {
        if ("YOUR_ADMOB_BANNER_ID".trim().isEmpty())
            return;
        v.removeAllViews();
        AdView adView = new AdView(context);
        adView.setAdUnitId("YOUR_ADMOB_BANNER_ID");
        adView.setAdSize(size);
        v.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Empties the container when loading fails, so no blank ad space stays in the
                // layout.
                v.removeAllViews();
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    public void show() {
        Date current = new Date();
        // Example with INTERVAL 15: a gap of 20000 ms gives diff 20, which is greater than 15, so
        // it proceeds. A gap of exactly 15000 ms gives 15 and shows nothing.
        long diff = (current.getTime() - last_showing) / 1000;
        if (diff > INTERVAL) {
            // The timer restarts even when no ad ends up being shown.
            last_showing = current.getTime();
            sp.edit().putLong("ads", last_showing).apply();
            boolean show_startapp = true;
            if (!"YOUR_ADMOB_INTERSTITIAL_ID".trim().isEmpty()) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    show_startapp = false;
                }
                // Requests another interstitial after every accepted call, whether or not one was
                // shown.
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }

            // StartApp is used only when AdMob did not show an ad.
            if (!"".trim().isEmpty() && show_startapp)
                StartAppAd.showAd(context);
        }
    }

    public interface NativeAdListener {
        void onNativeAds(ArrayList<UnifiedNativeAd> nativeAds);
    }

    /**
     * Loads size native ads and hands them to listener as one list.
     */
    public void admob_native(final int size, final NativeAdListener listener) {
        if ("YOUR_ADMOB_NATIVE_ID".trim().isEmpty())
            return;
        final ArrayList<UnifiedNativeAd> natives = new ArrayList<>();
        AdLoader adLoader = new AdLoader.Builder(context, "YOUR_ADMOB_NATIVE_ID")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Deliver the ads once the requested number has arrived.
                        natives.add(unifiedNativeAd);
                        // Equality makes the success delivery fire once, when the count reaches
                        // size.
                        if (natives.size() == size)
                            listener.onNativeAds(natives);
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .build())
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // On failure, deliver whatever ads were loaded so far.
                        super.onAdFailedToLoad(errorCode);
                        // The listener may get fewer than size ads here, including none.
                        listener.onNativeAds(natives);
                    }
                })
                .build();

        adLoader.loadAds(new AdRequest.Builder()
                .build(), size);
    }
}
