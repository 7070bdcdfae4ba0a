/*
 * Robolectric tests that run SnjaAds against the ad SDK stubs and check its effects from outside:
 * the long stored under "ads" in the "adstimer" preferences, a container's child views, the lists
 * given to a native-ad callback, and the lines the interstitial stub logs when shown. Each test
 * builds a fresh SnjaAds on the application context. Robolectric resets preferences and logs
 * between tests, so every count starts at zero.
 */
package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Each element is one callback call, so its size counts calls and each inner size counts ads.
     */
    private final List<ArrayList<UnifiedNativeAd>> delivered = new ArrayList<>();

    private long storedTime() {
        return app.getSharedPreferences("adstimer", Context.MODE_PRIVATE).getLong("ads", 0);
    }

    private int shown() {
        // The interstitial stub logs one line under this tag per show, so this counts the
        // interstitials shown.
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void setUpStoresFixedPastDate() {
        new SnjaAds(app);
        // Month 0 is January.
        assertEquals(new GregorianCalendar(2018, 0, 1).getTimeInMillis(), storedTime());
    }

    @Test
    public void bannerReplacesContainerContent() {
        FrameLayout container = new FrameLayout(app);
        container.addView(new View(app));
        container.addView(new View(app));
        new SnjaAds(app).banner(container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void showActsOncePerInterval() {
        SnjaAds ads = new SnjaAds(app);
        ads.show();
        assertEquals(1, shown());
        // A second call right after the first shows nothing, yet the stored time ends within five
        // seconds of now.
        ads.show();
        assertEquals(1, shown());
        assertTrue(System.currentTimeMillis() - storedTime() < 5000);
    }

    @Test
    public void nativeAdsArriveAsOneList() {
        new SnjaAds(app).admob_native(3, delivered::add);
        assertEquals(1, delivered.size());
        assertEquals(3, delivered.get(0).size());
    }

    @Test
    public void offlineLoadsFail() {
        // A null active network makes the stubs' online check false, so every load reports a
        // failure.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SnjaAds ads = new SnjaAds(app);
        FrameLayout container = new FrameLayout(app);
        ads.banner(container);
        assertEquals(0, container.getChildCount());
        ads.admob_native(3, delivered::add);
        assertEquals(1, delivered.size());
        assertTrue(delivered.get(0).isEmpty());
        ads.show();
        assertEquals(0, shown());
        assertTrue(System.currentTimeMillis() - storedTime() < 5000);
    }
}
