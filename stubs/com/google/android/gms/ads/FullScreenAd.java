// Stand-in for the Google Mobile Ads SDK (AdMob): only what Ads_admob calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** What the stand-in's interstitial and rewarded ads share: each plays once through its callback. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Plays the ad: shown, the reward (if any), dismissed. An ad already shown fails to show. */
    protected void play(final Runnable reward) {
        final boolean usedUp = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (usedUp) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown"));
                    return;
                }
                callback.onAdShowedFullScreenContent();
                if (reward != null) reward.run();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
