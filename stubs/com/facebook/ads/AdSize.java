// Stand-in for the Facebook Audience Network SDK: only what Ads_facebook calls.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
