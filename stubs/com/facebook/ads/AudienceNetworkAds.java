// Stand-in for the Facebook Audience Network SDK: only what Ads_facebook calls.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }

    /** Answers a load on the main looper: an empty placement id fails, any other loads (loaded, if given, runs first). */
    static void answer(final Ad ad, final String placementId, final AdListener listener, final Runnable loaded) {
        post(new Runnable() {
            @Override
            public void run() {
                if (placementId == null || placementId.isEmpty()) {
                    if (listener != null) listener.onError(ad, new AdError("No fill: empty placement id"));
                    return;
                }
                if (loaded != null) loaded.run();
                if (listener != null) listener.onAdLoaded(ad);
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
