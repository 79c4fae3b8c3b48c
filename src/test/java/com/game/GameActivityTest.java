/*
 * Launches the game once and checks the whole start-up: the stub Cocos2d-x GL view as the content,
 * the activity's static handles and package name, the hidden navigation bars, and the log lines
 * showing that AdMob and the Facebook event logger started.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.adsdk.AdsManager;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    @Test
    public void launchShowsTheGameViewAndStartsTheSdks() throws Exception {
        // launch idles 11 s, so the AdMob init callback, which is posted asynchronously, has
        // already logged by the time the asserts run.
        GameActivity activity = Game.launch().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertSame(activity, GameActivity.activity);
        assertSame(activity, GameActivity.rtnActivity());
        assertEquals("com.privino.ddx.cubeblockblast", GameActivity.packageName);
        assertEquals(Game.NAVIGATION_HIDDEN, activity.getWindow().getDecorView().getSystemUiVisibility());
        assertTrue(Game.logged(AdsManager.TAG, "Admob MobileAds initialize ok"));
        assertTrue(Game.logged("AppEventsLogger", "logEvent: Activity Start"));
    }
}
