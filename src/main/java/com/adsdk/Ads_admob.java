/*
 * Wraps the Google Mobile Ads SDK for one game activity behind static state: a bottom banner, one
 * interstitial and one rewarded ad. admob_init_oncreate fills the ad-unit lists from Ads_adConfig
 * and starts the SDK, and its completion callback calls init, which starts the first interstitial
 * and rewarded loads. Load callbacks set the ready flags that the get*Ready methods combine with
 * isAdEnabled, and full-screen callbacks clear them. Dismissing a full-screen ad starts the next
 * load, and the rewarded flow reports its outcome to AdsManager.onADSuccess or onADFail.
 */
package com.adsdk;

import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.game.GameActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;

public class Ads_admob {

    public static String TAG = AdsManager.TAG;
    /**
     * Captured when the class loads, then reassigned in admob_init_oncreate so later calls use the
     * activity that is current at that point.
     */
    private static GameActivity activity = GameActivity.activity;

    public static AdView adView;

    //index control
    public static int interAdIndex, videoAdIndex;
    /**
     * Candidate unit IDs for each format, filled by initADuint; the matching index picks the entry
     * that getCurAdUnit returns.
     */
    public static ArrayList<String> interAd, videoAd;

    public static boolean isInit = false;
    public static boolean isBannerLoaded = false;
    public static boolean isIntertistReady_admob = false;
    public static boolean isNativeAdReady_admob = false;
    public static boolean isRewardReady_admob = false;
    public static boolean debugMode = false;
    public static boolean isAdEnabled = true;//true展示广告 | false停止所有广告
    public static InterstitialAd interstitial;
    public static RewardedAd rewardedAd;
    public static String deviceID = "9F8061416D7D6592F4FB2A0019D234B2";
    /**
     * Set only by the rewarded load callback and cleared at the start of each ViedoAdLoad;
     * getRewardAdReady needs it together with a non-null rewardedAd.
     */
    public static boolean isADloaded = false;
    /**
     * Set by the reward listener while an ad is showing and read on dismissal to choose success or
     * failure; each ViedoAdLoad resets it.
     */
    public static boolean isAdRewarded = false;

    public static int bannerLoadFailedTimes = 1, interLoadFailedTimes = 1, videoLoadFailedTimes = 1;
    /**
     * Failure counters start at 1, and the D values multiply the 15-second banner retry delay,
     * stepping up to 3 and then 10 as the banner counter reaches 6 and 12.
     */
    public static int bannerDTimes = 1, interDTimes = 1, videoDtimes = 1;

    /**
     * Each getter reports a flag set by the load callbacks, and all of them return false whenever
     * isAdEnabled is off.
     */
    public static boolean getBannerAdReady() {
        return isBannerLoaded && (isAdEnabled);
    }

    public static boolean getIntertistAdReady() {
        return isIntertistReady_admob && (isAdEnabled);
    }

    public static boolean getNativeAdReady() {
        return isNativeAdReady_admob && (isAdEnabled);
    }

    public static boolean getRewardAdReady() {
        return rewardedAd != null && isADloaded && (isAdEnabled);
    }

    /**
     * Returns before doing anything while ads are disabled. initADuint runs on every call and
     * rewinds both indexes to 0, but SDK initialization is requested only until isInit becomes
     * true.
     */
    public static void admob_init_oncreate() {
        if (!isAdEnabled) return;
        activity = GameActivity.activity;

        initADuint();
        if (isInit) return;
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // isInit is set only here, so calls made before completion can each register a
                // listener; this check lets only the first completion start the ad loads.
                if (!isInit) {
                    Log.e(TAG, "Admob MobileAds initialize ok");
                    init();
                }
                isInit = true;
            }
        });
    }

    /**
     * Rebuilds both ID lists from Ads_adConfig in array order and rewinds both indexes, so the
     * next load of each format uses the first configured unit.
     */
    public static void initADuint() {
        interAdIndex = 0;
        videoAdIndex = 0;
        interAd = new ArrayList<>();
        videoAd = new ArrayList<>();
        interAd.clear();
        videoAd.clear();
        for (int i = 0; i < Ads_adConfig.interstitialID_admob.length; ++i) {
            interAd.add(Ads_adConfig.interstitialID_admob[i]);
        }
        for (int i = 0; i < Ads_adConfig.rewardedID_admob.length; ++i) {
            videoAd.add(Ads_adConfig.rewardedID_admob[i]);
        }
    }

    /**
     * Type 0 reads the interstitial list at interAdIndex, type 1 reads the rewarded list at
     * videoAdIndex, and any other type returns an empty string. initADuint must have run first,
     * and an empty ID array makes get throw IndexOutOfBoundsException.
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

    public static void init() {
        if (!isAdEnabled) return;
        InterstitialInit();
        VideoAdInit();
    }

    public static void initBanner() {
        // An empty banner ID skips the banner entirely, so adView stays null and the show, hide
        // and lifecycle methods do nothing.
        if (Ads_adConfig.bannerID_admob.equals("")) return;
        loadBanner();
    }

    /**
     * Creates the AdView once and attaches it to the activity content at bottom center. Failure
     * retries call back into this method and reuse that view with a new request.
     */
    public static void loadBanner() {
        if (adView == null) {
            try {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                adView = new AdView(activity);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(Ads_adConfig.bannerID_admob);
                activity.addContentView(adView, params);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        AdRequest adRequest = !debugMode ? new AdRequest.Builder().build() : null;

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                isBannerLoaded = true;
                Log.e(TAG, "admob banner onAdLoaded");
                bannerLoadFailedTimes = 1;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError ex) {
                Log.e(TAG, "Admob banner load failed," + "errorCode = " + ex.getMessage());
                // Retries only while no banner has loaded yet. The delay is 15 s times
                // bannerDTimes, read before the counter moves: failures 1 to 5 wait 15 s, the
                // fifth raises the counter to 6 and the multiplier to 3, so failures 6 to 11 wait
                // 45 s, and from the twelfth on each waits 150 s. A successful load resets the
                // counter but leaves the multiplier.
                if (!isBannerLoaded) {
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadBanner();
                        }
                    }, 15 * 1000 * bannerDTimes);
                    bannerLoadFailedTimes++;
                    if (bannerLoadFailedTimes == 6) {
                        bannerDTimes = 3;
                    } else if (bannerLoadFailedTimes == 12) {
                        bannerDTimes = 10;
                    }
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
                Log.e(" Admob banner ", "onAdClicked");
            }

            @Override
            public void onAdClosed() {
                Log.e(TAG, "Admob banner onAdClosed");
            }

            @Override
            public void onAdImpression() {

            }
        });
        adView.setBackgroundColor(0xFFFFFF);
        adView.setAlpha(1.0f);
        // Every load, including each retry, leaves the banner hidden until showBanner is called.
        adView.setVisibility(View.GONE);
    }

    public static void pause() {
        if (adView != null) {
            Log.i(TAG, "adview.pause");
            adView.pause();
        }
    }

    public static void destroy() {
        if (adView != null) {
            Log.i(TAG, "adview.destroy");
            adView.destroy();
        }
    }

    public static void resume() {
        if (adView != null) {
            Log.i(TAG, "adview.resume");
            adView.resume();
        }
    }

    public static void showBanner() {
        if (!isAdEnabled) return;
        // The visibility change is posted to the UI thread so callers on other threads can use
        // this method and hideBanner.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView != null) {
                    adView.setBackgroundColor(0xFFFFFF);
                    adView.setAlpha(1.0f);
                    adView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static void hideBanner() {
        if (!isAdEnabled) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                }
            }
        });
    }

    public static void InterstitialInit() {
        loadInterstitialAd();
    }

    /**
     * Clears readiness before requesting an ad for the current interstitial unit; the ad and its
     * flag are set only in the load callback.
     */
    public static void loadInterstitialAd() {
        isIntertistReady_admob = false;
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, getCurAdUnit(0), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitial = interstitialAd;
                        isIntertistReady_admob = true;
                        Log.i(TAG, "admob inter onAdLoaded");
                        // Dismissal drops the ad and starts the next load at once. A show failure
                        // drops it without reloading, which leaves the next showInterstitial call
                        // to request one.
                        interstitial.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        interstitial = null;
                                        isIntertistReady_admob = false;
                                        Log.d(TAG, "The inter ad was dismissed");
                                        loadInterstitialAd();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        interstitial = null;
                                        isIntertistReady_admob = false;
                                        Log.d(TAG, "The inter ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Log.d(TAG, "The inter ad was shown.");
                                        // Cleared as soon as the ad is on screen so the same ad is
                                        // not reported ready again.
                                        isIntertistReady_admob = false;
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // A failed load clears the state and logs domain, code and message; a new
                        // load starts on the next showInterstitial call that finds no ad.
                        interstitial = null;
                        isIntertistReady_admob = false;
                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                        Log.d(TAG, error);
                    }
                });
    }

    /**
     * Returns true only when a loaded ad was passed to show. Otherwise it starts a new load and
     * returns false, so the caller gets no ad this time.
     */
    public static boolean showInterstitial() {
        if (!isAdEnabled) return false;
        if (interstitial != null && isIntertistReady_admob) {
            interstitial.show(activity);
            return true;
        } else {
            loadInterstitialAd();
            return false;
        }
    }

    public static void VideoAdInit() {
        ViedoAdLoad();
    }

    /**
     * Resets the reward state before each load, so any reward from the previous ad must already
     * have been reported; the dismiss callback reports it before calling back in here.
     */
    public static void ViedoAdLoad() {
        isADloaded = false;
        rewardedAd = null;
        isAdRewarded = false;
        AdRequest adRequest = new AdRequest.Builder().build();
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.e(TAG, "onAdShowedFullScreenContent");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Don't forget to set the ad reference to null so you
                        // don't show the ad a second time.
                        rewardedAd = null;
                        Log.e(TAG, "onAdDismissedFullScreenContent");
                        // The outcome is reported first because the following ViedoAdLoad clears
                        // isAdRewarded.
                        if (isAdRewarded) AdsManager.onADSuccess();
                        else AdsManager.onADFail();
                        ViedoAdLoad();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        rewardedAd = null;
                        Log.e(TAG, "onAdFailedToShowFullScreenContent");
                        AdsManager.onADFail();
                        ViedoAdLoad();
                    }
                };

        // Only success is handled: a failed load leaves rewardedAd null and isADloaded false until
        // the next ViedoAdLoad.
        RewardedAd.load(activity, getCurAdUnit(1), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
                        isADloaded = true;
                        Log.e(TAG, "Admob video ADisloaded");

                    }
                });
        // The index moves on as soon as the load is requested, whatever its result, and stops at
        // the last ID; with three IDs, successive loads use 0, 1, 2, 2, 2.
        videoAdIndex++;
        if (videoAdIndex >= Ads_adConfig.rewardedID_admob.length)
            videoAdIndex = Ads_adConfig.rewardedID_admob.length - 1;
    }

    public static void VideoAdShow() {
        if (!isAdEnabled) return;

        // Shows only a loaded ad. The reward listener marks the reward, and the outcome is
        // reported when the full-screen callback fires; without an ad, failure is reported at once
        // and a new load starts.
        if (rewardedAd != null && isADloaded) {
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    isAdRewarded = true;
                    Log.e(TAG, "Admob video onUserEarnedReward");
                }
            });
        } else {
            AdsManager.onADFail();
            ViedoAdLoad();
            Log.e(TAG, "Admob video show failed");

        }
    }

}
