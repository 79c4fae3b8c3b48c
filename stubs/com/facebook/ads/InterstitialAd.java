// Stand-in for the Facebook Audience Network SDK: only what Ads_facebook calls.
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

public class InterstitialAd extends FullScreenAd<InterstitialAdExtendedListener> {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        load(config.listener);
    }

    /**
     * Always false in this stub, while the Audience Network SDK returns true once a loaded ad has
     * expired or been invalidated.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    /** Plays the loaded ad: displayed, then dismissed. */
    public void show() {
        play(new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialDisplayed(InterstitialAd.this);
                listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
    }

    public static class InterstitialLoadAdConfig {
        private InterstitialAdExtendedListener listener;
    }

    public static class InterstitialAdLoadConfigBuilder {
        private final InterstitialLoadAdConfig config = new InterstitialLoadAdConfig();

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdExtendedListener listener) {
            config.listener = listener;
            return this;
        }

        /**
         * The cache flags are ignored here, unlike in the SDK.
         */
        public InterstitialAdLoadConfigBuilder withCacheFlags(EnumSet<CacheFlag> cacheFlags) {
            return this;
        }

        public InterstitialAdLoadConfigBuilder withRewardData(RewardData rewardData) {
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return config;
        }
    }
}
