/*
 * Hides the game's navigation bar again when the screen turns on or the user unlocks the device,
 * through the static GameActivity.activity.
 */
package com.game;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_USER_PRESENT.equals(action)) {
            GameActivity.activity.hideNavigation();
        }
    }
}
