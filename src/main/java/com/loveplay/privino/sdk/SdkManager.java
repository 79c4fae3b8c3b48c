/*
 * Gives the game one place to start the ad and analytics SDKs, pass pause and resume on to the
 * ads, ask before quitting and receive purchase results. sdk_init and exitGameDialog read the
 * static GameActivity.activity, so that field must be set before either runs.
 */
package com.loveplay.privino.sdk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.adsdk.AdsManager;
import com.adsdk.GoogleCharg;
import com.game.GameActivity;
import com.privino.ddx.cubeblockblast.R;
import com.talmetec.FacebookAnalytics;
import com.talmetec.FirebaseStatisticsNew;

public class SdkManager {

    public static int dxIndexId = 0;//index of the item being bought in GoogleCharg.SmsCodeA

    public static void sdk_init() {
        AdsManager.init();
        FacebookAnalytics.logEventInit(GameActivity.activity);
        FirebaseStatisticsNew.FirebaseInit();
    }

    public static void pause() {
        AdsManager.pause();
    }

    public static void resume() {
        AdsManager.resume();
    }

    public static void exitGameDialog() {
        final GameActivity activity = GameActivity.activity;
        // AlertDialog must be built and shown on the UI thread, so the dialog is posted there,
        // which lets the game call this from another thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.app_name)
                        .setMessage("Do you want to leave the game?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Yes ends the activity; No has a null listener, so it only
                                // dismisses the dialog.
                                activity.finish();
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });
    }

    //the purchase result for the native game: 1 paid, 0 cancelled, -1 failed
    public static void GetDXResult(int index, int result) {
        // index must be a valid position in GoogleCharg.SmsCodeA; for example, index 2 with result
        // 0 logs a cancelled purchase of SmsCodeA[2].
        Log.i(AdsManager.TAG, "purchase result = " + result + " for item " + index + " (" + GoogleCharg.SmsCodeA[index] + ")");
    }
}
