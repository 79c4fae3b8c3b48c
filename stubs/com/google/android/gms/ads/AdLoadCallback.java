// Stand-in for the Google Mobile Ads SDK (AdMob): only what Ads_admob calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Answers a load on the main looper: an empty ad unit id fails, any other loads {@code ad}. */
    public void answer(final String adUnitId, final AdT ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    onAdFailedToLoad(new LoadAdError(1, "Invalid request: empty ad unit id"));
                } else {
                    onAdLoaded(ad);
                }
            }
        });
    }
}
