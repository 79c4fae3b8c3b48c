// Stand-in for the Facebook Audience Network SDK: only what Ads_facebook calls.
package com.facebook.ads;

/** What the stand-in's interstitial and rewarded video share: a placement that loads, then plays once. */
abstract class FullScreenAd<L extends AdListener> implements Ad {
    private final String placementId;
    L listener;
    private boolean loaded;

    FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    void load(L listener) {
        this.listener = listener;
        AudienceNetworkAds.answer(this, placementId, listener, new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Runs the play on the main looper, or reports through onError that the ad is not loaded. */
    void play(final Runnable play) {
        final boolean ready = loaded;
        loaded = false;
        AudienceNetworkAds.post(new Runnable() {
            @Override
            public void run() {
                if (ready) play.run();
                else listener.onError(FullScreenAd.this, new AdError("The ad is not loaded"));
            }
        });
    }

    public void destroy() {
        loaded = false;
    }
}
