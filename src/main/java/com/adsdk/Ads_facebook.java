/*
 * Wraps the Audience Network SDK with the same static method set as the AdMob wrapper: a bottom
 * banner, one interstitial and one rewarded video. init starts the SDK and, ten seconds later, the
 * first interstitial and rewarded loads; each load takes the unit ID at the current index and then
 * advances it. Listener classes set the ready flags, retry failed loads with growing delays, and
 * reload after a full-screen ad closes. destroy releases the ad objects and sets isGameDestroyed,
 * which keeps the error listeners from scheduling further retries.
 */
package com.adsdk;

import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdExperienceType;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.facebook.ads.RewardData;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.game.GameActivity;

import java.util.ArrayList;
import java.util.EnumSet;

public class Ads_facebook {

    public static String TAG = AdsManager.TAG;
    public static boolean isAdEnabled = true;

    //index control
    public static int interAdIndex, videoAdIndex;
    public static ArrayList<String> interAd, videoAd;

    private static InterstitialAd interstitial;
    private static RewardedVideoAd rewardedVideoAd;
    public static boolean isBannerLoaded = false;
    public static boolean isIntertistReady_facebook = false;
    public static boolean isNativeAdReady_facebook = false;
    public static boolean isRewardReady_facebook = false;
    /**
     * Set only by init; showBanner and hideBanner do nothing while it is null.
     */
    private static GameActivity activity;
    public static boolean isAdRewarded = false;
    public static boolean isGameDestroyed = false;

    /**
     * Counters start at 1. The banner counter directly scales its own retry delay, while the
     * interstitial and video counters step their multipliers to 3 and 10 at 6 and 12 failures.
     */
    public static int bannerLoadFailedTimes = 1, interLoadFailedTimes = 1, videoLoadFailedTimes = 1;
    public static int bannerDTimes = 1, interDTimes = 1, videoDtimes = 1;


    public static AdView adView;

    public static boolean getBannerAdReady() {
        return isBannerLoaded && (isAdEnabled);
    }

    /**
     * Promotes the flag from the live ad when that ad is loaded and not invalidated. This check
     * never sets the flag back to false; only the error listener and dismissal do that.
     */
    public static boolean getIntertistAdReady() {
        if (interstitial != null && interstitial.isAdLoaded() && !interstitial.isAdInvalidated()) {
            isIntertistReady_facebook = true;
        }
        return isIntertistReady_facebook && (isAdEnabled);
    }

    /**
     * Uses the same promotion from rewardedVideoAd.isAdLoaded; the flag is cleared only after a
     * video closes.
     */
    public static boolean getRewardAdReady() {
        if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
            isRewardReady_facebook = true;
        }
        return isRewardReady_facebook && (isAdEnabled);
    }

    public static boolean getNativeAdReady() {
        return isNativeAdReady_facebook && (isAdEnabled);
    }

    /**
     * SDK initialization runs immediately, but the first loads wait 10000 ms on a Handler bound to
     * the calling thread's Looper, so init must run on a thread that has one, such as the UI
     * thread.
     */
    public static void init() {
        if (!isAdEnabled) return;
        activity = GameActivity.activity;

        initADuint();
        AudienceNetworkAds.initialize(activity);

        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "facebook init start");
                loadInterstitialAd();
                VideoAdInit();
            }
        }, 10000);
    }

    public static void initBanner() {
        loadBanner();
    }

    /**
     * Creates the 50-high banner once with bannerID_facebook and attaches it at bottom center. The
     * listener is supplied through the load config, and each call ends with the view hidden until
     * showBanner.
     */
    public static void loadBanner() {
        if (adView == null) {
            try {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                adView = new AdView(activity, Ads_adConfig.bannerID_facebook, AdSize.BANNER_HEIGHT_50);
                activity.addContentView(adView, params);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        adView.loadAd();
        adView.loadAd(
                adView.buildLoadAdConfig()
                        .withAdListener(new FBADLister())
                        .build());
        adView.setBackgroundColor(0xFFFFFF);
        adView.setAlpha(1.0f);
        adView.setVisibility(View.GONE);
    }

    /**
     * Banner listener: success marks the banner loaded and resets the failure counter, and errors
     * schedule a limited number of retries.
     */
    public static class FBADLister implements AdListener {

        @Override
        public void onError(Ad ad, AdError adError) {
            Log.i(TAG, "facebook.banner loadfailed :" + adError.getErrorMessage());
            // The counter is raised before it is used, so consecutive failures wait 30, 45 and 60
            // s. The fourth failure takes it to 5 and schedules no retry, and only a successful
            // load resets it to 1.
            bannerLoadFailedTimes += 1;
            if (bannerLoadFailedTimes <= 4 && !isGameDestroyed) {
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                }, 15 * 1000 * bannerLoadFailedTimes);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            isBannerLoaded = true;
            bannerLoadFailedTimes = 1;
            Log.i(TAG, "facebook.banner loaded ok");
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }

    public static void pause() {
    }

    /**
     * Releases every ad object. interstitial and rewardedVideoAd are set to null while adView
     * keeps its reference, and isGameDestroyed stops error listeners from scheduling new loads.
     */
    public static void destroy() {
        if (adView != null) adView.destroy();
        if (interstitial != null) {
            interstitial.destroy();
            interstitial = null;
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
        isGameDestroyed = true;
    }

    public static void resume() {
    }

    public static void showBanner() {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView != null) {
                    adView.setBackgroundColor(0xFFFFFF);
                    adView.setAlpha(1.0f);
                    adView.setVisibility(View.VISIBLE);
                    Log.i(TAG, "facebook.banner is showing");
                }
            }
        });
    }

    public static void hideBanner() {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Rebuilds both lists from the Facebook ID arrays and rewinds the indexes, so the first loads
     * after init use the first configured IDs.
     */
    public static void initADuint() {
        interAdIndex = 0;
        videoAdIndex = 0;
        interAd = new ArrayList<>();
        videoAd = new ArrayList<>();
        interAd.clear();
        videoAd.clear();
        for (int i = 0; i < Ads_adConfig.interstitialID_facebook.length; ++i) {
            interAd.add(Ads_adConfig.interstitialID_facebook[i]);
        }
        for (int i = 0; i < Ads_adConfig.rewardedID_facebook.length; ++i) {
            videoAd.add(Ads_adConfig.rewardedID_facebook[i]);
        }
    }

    /**
     * Type 0 reads the interstitial list, type 1 the rewarded list, and any other type returns an
     * empty string; initADuint must have filled the lists.
     */
    public static String getCurAdUnit(int adType) {
        String Id = "";
        if (adType == 0) {
            Id = interAd.get(interAdIndex);
        } else if (adType == 1) {
            Id = videoAd.get(videoAdIndex);
        }
        return Id;
    }

    /**
     * Destroys any previous interstitial before replacing it, then loads with video caching and
     * the configured reward data; a fresh listener instance drives readiness and retries.
     */
    public static void loadInterstitialAd() {
        if (interstitial != null) {
            interstitial.destroy();
        }

        interstitial =
                new InterstitialAd(activity, getCurAdUnit(0));

        InterstitialAd.InterstitialLoadAdConfig config = interstitial
                .buildLoadAdConfig()
                .withAdListener(new InterLuisterner())
                .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                .withRewardData(
                        new RewardData(Ads_adConfig.your_user_id, Ads_adConfig.your_reward, 10))
                .build();
        interstitial.loadAd(config);

        // Advances the index whatever the load's outcome and stops at the last ID, so retries and
        // reloads move through the configured units once and then stay on the last one.
        interAdIndex++;
        if (interAdIndex >= Ads_adConfig.interstitialID_facebook.length)
            interAdIndex = Ads_adConfig.interstitialID_facebook.length - 1;

    }


    public static class InterLuisterner implements InterstitialAdExtendedListener {
        @Override
        public void onError(Ad ad, AdError adError) {
            isIntertistReady_facebook = false;
            Log.e(TAG, "facebook Interstitial load failed adError = " + adError.getErrorMessage());
            // After destroy, no retry is scheduled. Otherwise the delay is 15 s times interDTimes,
            // read before the counter moves: the first five failures wait 15 s, the next six wait
            // 45 s, and from the twelfth on each waits 150 s; success resets the counter but not
            // the multiplier.
            if (isGameDestroyed) return;
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadInterstitialAd();
                }
            }, 15 * 1000 * interDTimes);
            interLoadFailedTimes++;
            if (interLoadFailedTimes == 6) {
                interDTimes = 3;
            } else if (interLoadFailedTimes == 12) {
                interDTimes = 10;
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            isIntertistReady_facebook = true;
            Log.e(TAG, "facebook Interstitial onAdLoaded");
            interLoadFailedTimes = 1;
        }

        @Override
        public void onAdClicked(Ad ad) {
            Log.e(TAG, "facebook Interstitial onAdClicked");
        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Clears readiness and immediately loads the next ad, moving to the next unit ID if
            // one remains.
            isIntertistReady_facebook = false;
            loadInterstitialAd();
        }

        @Override
        public void onRewardedAdCompleted() {

        }

        @Override
        public void onRewardedAdServerSucceeded() {
        }

        @Override
        public void onRewardedAdServerFailed() {
        }

        @Override
        public void onInterstitialActivityDestroyed() {
        }
    }

    /**
     * Checks the live ad state rather than the flag. A false result starts no new load; loading is
     * left to the listener's retries and dismissal reloads.
     */
    public static boolean showInterstitial() {
        if (!isAdEnabled) return false;
        if (interstitial != null && interstitial.isAdLoaded() && !interstitial.isAdInvalidated()) {
            Log.e(TAG, "facebook Interstitial is showing");
            interstitial.show();
            return true;
        }
        return false;
    }

    public static void VideoAdInit() {
        ViedoAdLoad();
    }

    /**
     * Destroys the previous rewarded ad before creating one for the current rewarded ID. The
     * config fails the load if caching fails and requests the rewarded experience, then the index
     * advances and stops at the last ID.
     */
    public static void ViedoAdLoad() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
        rewardedVideoAd = new RewardedVideoAd(activity, getCurAdUnit(1));
        RewardedVideoAd.RewardedVideoLoadAdConfig config = rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(new FBRewardListerner())
                .withFailOnCacheFailureEnabled(true)
                .withRewardData(
                        new RewardData(Ads_adConfig.your_user_id, Ads_adConfig.your_reward, 10))
                .withAdExperience(AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED)
                .build();

        rewardedVideoAd.loadAd(config);
        videoAdIndex++;
        if (videoAdIndex >= Ads_adConfig.rewardedID_facebook.length)
            videoAdIndex = Ads_adConfig.rewardedID_facebook.length - 1;
    }

    /**
     * Shows the ad object that ViedoAdLoad last created; readiness is reported separately by
     * getRewardAdReady.
     */
    public static void VideoAdShow() {
        if (!isAdEnabled) return;
        rewardedVideoAd.show();
    }

    public static class FBRewardListerner implements RewardedVideoAdListener {
        @Override
        public void onError(Ad ad, AdError adError) {
            Log.e(TAG, "facebook reward adError = " + adError.getErrorMessage());
            // Uses the same backoff as the interstitial listener, with videoDtimes and
            // videoLoadFailedTimes: 15 s for the first five failures, 45 s for the next six, then
            // 150 s. Nothing is scheduled after destroy.
            if (isGameDestroyed) return;
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViedoAdLoad();
                }
            }, 15 * 1000 * videoDtimes);
            videoLoadFailedTimes++;
            if (videoLoadFailedTimes == 6) {
                videoDtimes = 3;
            } else if (videoLoadFailedTimes == 12) {
                videoDtimes = 10;
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Marks readiness and resets the failure counter; the delay multiplier keeps its
            // value.
            isRewardReady_facebook = true;
            videoLoadFailedTimes = 1;
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }

        @Override
        public void onRewardedVideoCompleted() {
            // Marks that the video played to the end; closing the video reads this to choose the
            // outcome.
            isAdRewarded = true;
        }

        @Override
        public void onRewardedVideoClosed() {
            // Reports the outcome, resets the reward mark for the next video, and reloads, and
            // only then clears readiness. getRewardAdReady stays false until the new ad's
            // onAdLoaded or its isAdLoaded promotes it.
            if (isAdRewarded) AdsManager.onADSuccess();
            else AdsManager.onADFail();
            isAdRewarded = false;
            ViedoAdLoad();
            isRewardReady_facebook = false;
        }
    }
}
