/*
 * Offers the same static entry points as the Unity Ads wrapper, but each method is empty or
 * returns a constant, and isAdEnabled starts false.
 */
package com.adsdk;

import android.view.View;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Ads_vungle {

    public static boolean isAdEnabled = false;

    private static Cocos2dxActivity activity;
    public static View adView;
    public static String TAG = AdsManager.TAG;

    public static void init()
    {
    }


    public static boolean showInterstitial() {
    return false;
    }

    public static void VideoAdShow() {
    }

    /**
     * Reads the public flag below, which no code here sets, so it stays false unless changed from
     * outside.
     */
    public static boolean getRewardAdReady() {
        return isRewardReady_vungle;
    }

    public static boolean isRewardReady_vungle = false;
    public static boolean isIntertistReady_vungle = false;

    public static boolean getIntertistAdReady() {
        return false;
    }
}
