// Stand-in for the Facebook Audience Network SDK: only what Ads_facebook calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: a blank view that loads through the listener of its load config. */
public class AdView extends View implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd() {
        loadAd(buildLoadAdConfig().build());
    }

    public void loadAd(AdViewLoadConfig config) {
        AudienceNetworkAds.answer(this, placementId, config.listener, null);
    }

    public void destroy() {
    }

    public static class AdViewLoadConfig {
        private AdListener listener;
    }

    public static class AdViewLoadConfigBuilder {
        private final AdViewLoadConfig config = new AdViewLoadConfig();

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            config.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return config;
        }
    }
}
