// Stand-in for the Google Mobile Ads SDK (AdMob): only what Ads_admob calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner: a blank view that loads through its listener. */
public class AdView extends View {
    private final AdLoadCallback<AdView> loadCallback = new AdLoadCallback<AdView>() {
        @Override
        public void onAdLoaded(AdView ad) {
            if (adListener != null) adListener.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            if (adListener != null) adListener.onAdFailedToLoad(loadAdError);
        }
    };
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is ignored here, while the Google Mobile Ads SDK throws from loadAd when no size
     * has been set.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loadCallback.answer(adUnitId, this);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
