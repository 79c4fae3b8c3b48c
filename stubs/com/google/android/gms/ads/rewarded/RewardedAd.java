// Stand-in for the Google Mobile Ads SDK (AdMob): only what Ads_admob calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        loadCallback.answer(adUnitId, new RewardedAd());
    }

    /** Plays the video to its end, so the reward is earned. */
    public void show(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        play(new Runnable() {
            @Override
            public void run() {
                rewardListener.onUserEarnedReward(new RewardItem());
            }
        });
    }
}
