/*
 * Checks the SDK glue that the game activity drives: banner pause, resume and destroy follow the
 * activity lifecycle, and a screen-on broadcast hides the navigation bars again. It also checks
 * that a purchase reports failure, that statistics reach the Facebook logger, and that each exit
 * dialog button works. Each test resets statics, launches through Game, and reads outcomes from
 * the Android log or the activity's window.
 */
package com.loveplay.privino.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.adsdk.AdsManager;
import com.adsdk.GoogleCharg;
import com.game.Game;
import com.game.GameActivity;
import com.talmetec.FacebookAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {
    @Before
    public void setUp() {
        Game.reset();
    }

    @Test
    public void lifecyclePausesResumesAndDestroysTheBanner() throws Exception {
        ActivityController<? extends GameActivity> game = Game.launch();
        // Drops the launch-time lines so that each assert sees only what that lifecycle step
        // logged.
        ShadowLog.clear();

        game.pause();
        assertTrue(Game.logged(AdsManager.TAG, "adview.pause"));
        game.resume();
        assertTrue(Game.logged(AdsManager.TAG, "adview.resume"));
        // Destroy is reached through pause and stop, the order the Android lifecycle follows.
        game.pause().stop().destroy();
        assertTrue(Game.logged(AdsManager.TAG, "adview.destroy"));
    }

    @Test
    public void screenOnHidesTheNavigationAgain() throws Exception {
        GameActivity activity = Game.launch().get();
        View decor = activity.getWindow().getDecorView();
        // Shows the bars first so the broadcast has something to undo.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // The broadcast is delivered on the main looper, so the looper must idle before the flags
        // are read.
        Game.idle();
        assertEquals(Game.NAVIGATION_HIDDEN, decor.getSystemUiVisibility());
    }

    @Test
    public void chargingHandsBackFailedForTheItem() throws Exception {
        Game.launch();
        // Selects the item index that the purchase result reports; the expected log ties index 1
        // to its item name.
        SdkManager.dxIndexId = 1;

        GoogleCharg.charging();
        assertTrue(Game.logged(AdsManager.TAG, "purchase result = -1 for item 1 (diamond_5000)"));
    }

    @Test
    public void statisticsLogTheNamedEvent() throws Exception {
        Game.launch();

        // Event code 1002 with value 5 is expected to log the level-pass event name with the value
        // appended.
        FacebookAnalytics.android_statistics(1002, 5);
        assertTrue(Game.logged("AppEventsLogger", "logEvent: Nomal_Level_pass_5"));
    }

    @Test
    public void exitDialogNoKeepsPlayingAndYesFinishes() throws Exception {
        GameActivity activity = Game.launch().get();

        GameActivity.callGameExit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Cube Block Blast", shadowOf(dialog).getTitle().toString());
        // The negative button keeps the game running: the dialog closes and the activity does not
        // finish.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Game.idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Opened again and confirmed, the exit must finish the activity once the click's posted
        // work has run.
        GameActivity.callGameExit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Game.idle();
        assertTrue(activity.isFinishing());
    }
}
