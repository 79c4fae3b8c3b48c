/*
 * Drives the ad layer through a full game launch under Robolectric and checks which of AdMob,
 * Facebook and Unity serves each banner, interstitial and rewarded video. It reads the results
 * from log lines and from the networks' static fields. Each test starts from Game.reset, so a test
 * that blanks an ad id in Ads_adConfig before Game.launch changes only its own run. The stub SDKs
 * answer every load and show by posting to the main looper, so outcomes appear only after the
 * looper is idled.
 */
package com.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.game.Game;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    @Before
    public void setUp() {
        // Restores the ad ids and network flags that an earlier test may have changed.
        Game.reset();
    }

    @Test
    public void bannerShowsOnAdmobAndHides() throws Exception {
        Game.launch();

        AdsManager.showBanner();
        assertEquals(View.VISIBLE, Ads_admob.adView.getVisibility());
        // Only one banner may be visible: the Facebook banner stays hidden while AdMob serves.
        assertEquals(View.GONE, Ads_facebook.adView.getVisibility());
        AdsManager.hideBanner();
        assertEquals(View.GONE, Ads_admob.adView.getVisibility());
    }

    @Test
    public void withoutAnAdmobBannerIdTheFacebookBannerShows() throws Exception {
        // This is blanked before launch, so the launch builds no AdMob banner, as the null adView
        // then shows.
        Ads_adConfig.bannerID_admob = "";
        Game.launch();

        assertNull(Ads_admob.adView);
        AdsManager.showBanner();
        assertEquals(View.VISIBLE, Ads_facebook.adView.getVisibility());
        AdsManager.hideBanner();
        assertEquals(View.GONE, Ads_facebook.adView.getVisibility());
    }

    @Test
    public void interstitialShowsOnAdmobAndReloads() throws Exception {
        Game.launch();

        assertTrue(AdsManager.showInterstitial());
        // The stub posts its shown and dismissed callbacks to the main looper, so this idle runs
        // them and also runs the reload that follows the dismissal.
        Game.idle();
        assertTrue(Game.logged(AdsManager.TAG, "The inter ad was dismissed"));
        // Ready again within the same idle, because the stub answers the reload's posted task
        // before the idle ends.
        assertTrue(Ads_admob.getIntertistAdReady());
    }

    @Test
    public void interstitialFallsThroughToFacebookWhenAdmobFailedToLoad() throws Exception {
        // With an empty id, the stub fails the AdMob interstitial load, so AdMob is not ready at
        // show time.
        Ads_adConfig.interstitialID_admob = new String[]{""};
        Game.launch();

        assertFalse(Ads_admob.getIntertistAdReady());
        assertTrue(AdsManager.showInterstitial());
        // The Facebook interstitial had already loaded during the 11 s that launch idles, so it
        // can take over at once.
        assertTrue(Game.logged(AdsManager.TAG, "facebook Interstitial is showing"));
    }

    @Test
    public void rewardedVideoEndsInSuccess() throws Exception {
        Game.launch();

        assertTrue(AdsManager.getRewardAdReady());
        AdsManager.VideoAdShow();
        Game.idle();
        assertTrue(Game.logged(AdsManager.TAG, "Admob video onUserEarnedReward"));
        assertTrue(Game.logged(AdsManager.TAG, "reward video success: reward earned"));
    }

    @Test
    public void rewardedVideoThatFailsToShowEndsInFail() throws Exception {
        Game.launch();

        // The second call reaches the same AdMob ad before the first show's callbacks run. The
        // stub marks that ad as already shown and reports a show failure, which the test expects
        // to end the video as failed.
        AdsManager.VideoAdShow();
        AdsManager.VideoAdShow();
        Game.idle();
        assertTrue(Game.logged(AdsManager.TAG, "reward video failed: no reward"));
        // A reload after the failed show leaves AdMob ready again.
        assertTrue(Ads_admob.getRewardAdReady());
    }

    @Test
    public void skippedUnityVideoEarnsNoReward() throws Exception {
        Game.launch();
        // Reads the private static listener by reflection in order to feed it a SKIPPED
        // completion, which the stub never sends on its own.
        Field showListener = Ads_unity.class.getDeclaredField("showListener");
        showListener.setAccessible(true);

        ((IUnityAdsShowListener) showListener.get(null))
                .onUnityAdsShowComplete("cube_reward", UnityAds.UnityAdsShowCompletionState.SKIPPED);
        assertTrue(Game.logged(AdsManager.TAG, "reward video failed: no reward"));
        assertFalse(Game.logged(AdsManager.TAG, "reward video success: reward earned"));
    }

    @Test
    public void facebookLoadsAgainAfterAFailedLoad() throws Exception {
        // Each empty first id fails its first load. The later ready state proves that a retry used
        // the second id, because the stub loads any id that is not empty.
        Ads_adConfig.interstitialID_facebook = new String[]{"", "YOUR_FACEBOOK_INTERSTITIAL_ID"};
        Ads_adConfig.rewardedID_facebook = new String[]{"", "YOUR_FACEBOOK_REWARDED_ID"};
        Game.launch();

        assertFalse(Ads_facebook.getIntertistAdReady());
        assertFalse(Ads_facebook.getRewardAdReady());
        // Advances 15 s more than the 11 s that launch already ran, so the delayed retry can run
        // and its load can be answered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(Ads_facebook.getIntertistAdReady());
        assertTrue(Ads_facebook.getRewardAdReady());
    }

    @Test
    public void nothingShowsWhenNoNetworkIsReady() throws Exception {
        Game.launch();
        // These flags are cleared after launch, when every load has already finished, so the flags
        // alone must stop each network from serving.
        Ads_admob.isAdEnabled = false;
        Ads_facebook.isAdEnabled = false;
        Ads_unity.isAdEnabled = false;

        assertFalse(AdsManager.showInterstitial());
        assertFalse(AdsManager.getRewardAdReady());
        AdsManager.VideoAdShow();
        assertTrue(Game.logged(AdsManager.TAG, "reward video failed: no reward"));
    }
}
