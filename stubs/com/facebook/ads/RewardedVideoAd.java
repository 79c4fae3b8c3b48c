// Stand-in for the Facebook Audience Network SDK: only what Ads_facebook calls.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullScreenAd<RewardedVideoAdListener> {
    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        load(config.listener);
    }

    /** Plays the loaded video to its end: completed (the reward), then closed. */
    public void show() {
        // Here completed is always followed by closed, while the SDK calls
        // onRewardedVideoCompleted only when the video plays to its end.
        play(new Runnable() {
            @Override
            public void run() {
                listener.onRewardedVideoCompleted();
                listener.onRewardedVideoClosed();
            }
        });
    }

    public static class RewardedVideoLoadAdConfig {
        private RewardedVideoAdListener listener;
    }

    public static class RewardedVideoAdLoadConfigBuilder {
        private final RewardedVideoLoadAdConfig config = new RewardedVideoLoadAdConfig();

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            config.listener = listener;
            return this;
        }

        public RewardedVideoAdLoadConfigBuilder withFailOnCacheFailureEnabled(boolean failOnCacheFailure) {
            return this;
        }

        public RewardedVideoAdLoadConfigBuilder withRewardData(RewardData rewardData) {
            return this;
        }

        public RewardedVideoAdLoadConfigBuilder withAdExperience(AdExperienceType adExperienceType) {
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return config;
        }
    }
}
