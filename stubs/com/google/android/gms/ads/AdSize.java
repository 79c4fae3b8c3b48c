// Stand-in for the Google Mobile Ads SDK (AdMob): only what Ads_admob calls.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
