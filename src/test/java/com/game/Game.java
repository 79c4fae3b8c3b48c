/*
 * Gives tests three things: a game start that goes through the manifest as a real launch does, a
 * reset of the ad layer's static state, and lookups in the captured log. reset copies back the ad
 * ids captured when this class was initialized and sets each flag as a fresh process would have
 * it. launch sets up the activity and then runs 11 virtual seconds of the main looper, so every
 * answer posted by the stub SDKs and every delayed load has run before a test asserts.
 */
package com.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.adsdk.Ads_adConfig;
import com.adsdk.Ads_admob;
import com.adsdk.Ads_facebook;
import com.adsdk.Ads_unity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Test helper: launches the game as Android does and resets the ad networks' static state between tests. */
public class Game {
    public static final int NAVIGATION_HIDDEN = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;

    /**
     * Only the references are kept. A test must replace an id array, not edit its elements, for
     * reset to undo the change.
     */
    private static final String BANNER_ID_ADMOB = Ads_adConfig.bannerID_admob;
    private static final String[] INTERSTITIAL_ID_ADMOB = Ads_adConfig.interstitialID_admob;
    private static final String[] INTERSTITIAL_ID_FACEBOOK = Ads_adConfig.interstitialID_facebook;
    private static final String[] REWARDED_ID_FACEBOOK = Ads_adConfig.rewardedID_facebook;

    /** The statics a launch sets, as a new process has them. */
    public static void reset() {
        Ads_adConfig.bannerID_admob = BANNER_ID_ADMOB;
        Ads_adConfig.interstitialID_admob = INTERSTITIAL_ID_ADMOB;
        Ads_adConfig.interstitialID_facebook = INTERSTITIAL_ID_FACEBOOK;
        Ads_adConfig.rewardedID_facebook = REWARDED_ID_FACEBOOK;
        Ads_admob.adView = null;
        Ads_admob.isInit = false;
        Ads_admob.isBannerLoaded = false;
        Ads_admob.isAdEnabled = true;
        Ads_facebook.adView = null;
        Ads_facebook.isBannerLoaded = false;
        Ads_facebook.isIntertistReady_facebook = false;
        Ads_facebook.isRewardReady_facebook = false;
        Ads_facebook.isGameDestroyed = false;
        Ads_facebook.isAdEnabled = true;
        Ads_unity.isAdEnabled = true;
    }

    /** Starts the manifest's launcher activity and runs the main looper past Ads_facebook's 10 s wait. */
    public static ActivityController<? extends GameActivity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher class comes from the manifest's launch intent, so the tests follow whatever
        // activity the app declares.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends GameActivity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(GameActivity.class);
        ActivityController<? extends GameActivity> game = Robolectric.buildActivity(launcher, intent).setup();
        // idleFor also runs tasks that are posted while it idles, such as the loads that earlier
        // load callbacks request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        return game;
    }

    public static void idle() {
        // Runs only the tasks that are already due. It does not advance the clock, so delayed
        // retries stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean logged(String tag, String message) {
        // The whole message must match exactly. Nothing logged under the tag gives false.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) return true;
        }
        return false;
    }
}
