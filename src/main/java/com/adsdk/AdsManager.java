/*
 * Passes each lifecycle call on to the ad network wrappers and picks which network shows an ad by
 * a fixed priority: AdMob, then Facebook, then Unity, then Vungle, with banners limited to AdMob
 * and Facebook. Only AdMob and Facebook get pause, resume and destroy. The rewarded video outcome
 * ends in onADSuccess or onADFail, which here only log.
 */
package com.adsdk;

import android.util.Log;

public class AdsManager {

    public static String TAG = "AdsManager";

    public static void init() {
        Ads_admob.admob_init_oncreate();
        Ads_admob.initBanner();
        Ads_facebook.init();
        Ads_facebook.initBanner();
        Ads_unity.init();
        Ads_vungle.init();
    }

    public static void pause() {
        Ads_admob.pause();
        Ads_facebook.pause();
    }

    public static void resume() {
        Ads_admob.resume();
        Ads_facebook.resume();
    }

    public static void destroy() {
        Ads_admob.destroy();
        Ads_facebook.destroy();
    }

    public static void showBanner() {
        if (Ads_admob.getBannerAdReady()) {
            Ads_admob.showBanner();
        } else if (Ads_facebook.getBannerAdReady()) {
            Ads_facebook.showBanner();
        }
    }

    /**
     * Hides the banner on both networks, since showBanner may have shown either one.
     */
    public static void hideBanner() {
        Ads_admob.hideBanner();
        Ads_facebook.hideBanner();
    }

    /**
     * Returns the first ready network's own result, or false when none of the four is ready.
     */
    public static boolean showInterstitial() {
        if (Ads_admob.getIntertistAdReady()) return Ads_admob.showInterstitial();
        if (Ads_facebook.getIntertistAdReady()) return Ads_facebook.showInterstitial();
        if (Ads_unity.getIntertistAdReady()) return Ads_unity.showInterstitial();
        if (Ads_vungle.getIntertistAdReady()) return Ads_vungle.showInterstitial();
        return false;
    }

    /**
     * Only the first ready network in the chain is called, and onADFail is called directly only
     * when none of the four is ready.
     */
    public static void VideoAdShow() {
        if (Ads_admob.getRewardAdReady()) {
            Ads_admob.VideoAdShow();
        } else if (Ads_facebook.getRewardAdReady()) {
            Ads_facebook.VideoAdShow();
        } else if (Ads_unity.getRewardAdReady()) {
            Ads_unity.VideoAdShow();
        } else if (Ads_vungle.getRewardAdReady()) {
            Ads_vungle.VideoAdShow();
        } else {
            onADFail();
        }
    }

    public static boolean getRewardAdReady() {
        return Ads_admob.getRewardAdReady() || Ads_facebook.getRewardAdReady()
                || Ads_unity.getRewardAdReady() || Ads_vungle.getRewardAdReady();
    }

    //the rewarded video's result for the native game
    public static void onADSuccess() {
        Log.i(TAG, "reward video success: reward earned");
    }

    public static void onADFail() {
        Log.i(TAG, "reward video failed: no reward");
    }
}
