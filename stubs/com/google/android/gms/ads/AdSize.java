// Stand-in for the Google Mobile Ads SDK's AdSize: a plain class with no ad service behind it.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
