package com.game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: mvn -B test -Dtest=GameLauncher launches the game under Robolectric and prints its log. */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {
    @Test
    public void launch() throws Exception {
        // Echoes each log line to standard output as it is written.
        ShadowLog.stream = System.out;
        Game.launch();
    }
}
