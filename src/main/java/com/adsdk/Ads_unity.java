/*
 * Wraps the Unity Ads SDK for two placements, an interstitial and a rewarded video, and keeps one
 * static readiness flag for each. init starts the SDK, the init listener loads both placements
 * once initialization completes, and the load listener sets the matching flag when a load
 * succeeds. The show methods pass a placement to the SDK with one shared show listener. After a
 * show completes or fails, that listener schedules a reload of the same placement, and for the
 * rewarded placement it also reports the outcome to AdsManager. init, the show methods and the
 * readiness getters all check isAdEnabled, but the load methods do not.
 */
package com.adsdk;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.game.GameActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public class Ads_unity {
    /**
     * Set only by init, and the show methods pass it to UnityAds.show, so init must run before any
     * show call.
     */
    private static GameActivity activity;
    public static String deviceID = "YOUR_TEST_DEVICE_ID";  //adid
    public static View adView;

    public static boolean debugMode=false;
    public static boolean isAdEnabled = true;

    public static String TAG = AdsManager.TAG;

    /**
     * Each load method resets its flag to false before requesting, and only loadListener sets it
     * back to true.
     */
    public static boolean isUnityInerReady = false;
    public static boolean isUnityRewardReady = false;


    /**
     * Placement ids are matched as exact strings, so a load for any other id changes nothing. A
     * failed load is only logged, and the flag stays false until a load method is called again.
     */
    private static IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            if(placementId.equals("cube_inter_video")) {
                isUnityInerReady = true;
            }
            else if(placementId.equals("cube_reward")){
                isUnityRewardReady = true;
            }
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
        }
    };

    /**
     * The reload delay depends on the outcome: 15000 ms after a show failure and 2000 ms after a
     * completion, for either placement.
     */
    private static IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
            if(placementId.equals("cube_inter_video")) {
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        loadInterAd();
                    }
                }, 15000);
            }
            else if(placementId.equals("cube_reward")){
                // For the rewarded placement, the failure is reported before the retry is
                // scheduled.
                AdsManager.onADFail();
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        loadRewardAd();
                    }
                }, 15000);
            }
        }
        @Override
        public void onUnityAdsShowStart(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
        }
        @Override
        public void onUnityAdsShowClick(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
        }
        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
            if(placementId.equals("cube_inter_video")){
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        loadInterAd();
                    }
                }, 2000);
            }
            else if(placementId.equals("cube_reward")) {
                // Only COMPLETED counts as success; a skipped video or any other state is reported
                // through onADFail.
                if(state == UnityAds.UnityAdsShowCompletionState.COMPLETED) AdsManager.onADSuccess();
                else AdsManager.onADFail();
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        loadRewardAd();
                    }
                }, 2000);
            }
        }
    };

    /**
     * When ads are disabled, this returns before activity is assigned. The show methods return
     * early in that case too, so they never use the unset field. The third argument turns test
     * mode off.
     */
    public static void init() {
        if(!isAdEnabled)return;
        activity = GameActivity.activity;
        UnityAds.initialize(activity.getApplicationContext(), "YOUR_UNITY_GAME_ID", false, new UnityAdsInitListener());

    }

    /**
     * Returns true as soon as the request reaches the SDK, not once the ad is displayed; the real
     * outcome arrives later through showListener. It does not check isUnityInerReady.
     */
    public static boolean showInterstitial() {
        if(!isAdEnabled)return false;
        UnityAds.show(activity, "cube_inter_video", new UnityAdsShowOptions(), showListener);
        return true;
    }


    /**
     * Works like showInterstitial for the rewarded placement, but uses the show overload without
     * options.
     */
    public static boolean VideoAdShow() {
        if(!isAdEnabled)return false;
        UnityAds.show(activity, "cube_reward", showListener);
        return true;
    }

    /**
     * Clearing the flag first means no stale true is reported while a new load is in progress.
     */
    public static void loadInterAd(){
        isUnityInerReady = false;
        UnityAds.load("cube_inter_video", loadListener);
    }
    public static void loadRewardAd(){
        isUnityRewardReady = false;
        UnityAds.load("cube_reward", loadListener);
    }
    //start cache all ad
    public static class UnityAdsInitListener implements IUnityAdsInitializationListener {
        @Override
        public void onInitializationComplete(){
            loadInterAd();
            loadRewardAd();
        }

        @Override
        public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message){
            Log.d(AdsManager.TAG,"init failed = "+message);
        }
    }
    /**
     * Both values must be true: a loaded rewarded ad with ads disabled gives false.
     */
    public static boolean getRewardAdReady() {
        return isUnityRewardReady && isAdEnabled;
    }

    public static boolean getIntertistAdReady() {
        return isUnityInerReady && isAdEnabled;
    }
}
