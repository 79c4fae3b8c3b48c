/*
 * Serves as the Cocos2d-x game activity and exposes itself and its package name through static
 * fields that other classes read. onCreate starts SdkManager, registers a receiver for screen-on,
 * screen-off and user-present broadcasts, hides the system bars and then initializes GoogleCharg.
 * Resume and pause are forwarded to SdkManager and destroy to AdsManager, and immersive mode is
 * reapplied on both resume and pause.
 */
package com.game;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.adsdk.AdsManager;
import com.adsdk.GoogleCharg;
import com.loveplay.privino.sdk.SdkManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameActivity extends Cocos2dxActivity {

    public static GameActivity activity;

    public static String packageName;
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests 5-6-5 RGB colour with no alpha, a 16-bit depth buffer and an 8-bit stencil
        // buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned early so that GoogleCharg.init at the end of onCreate reads this instance
        // instead of null.
        GameActivity.activity = this;
        GameActivity.packageName = getPackageName();

        SdkManager.sdk_init();


        startScreenBroadcastReceiver();

        hideNavigation();

        GoogleCharg.init();
    }
    private void startScreenBroadcastReceiver() {
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_USER_PRESENT);
        this.registerReceiver(new ScreenBroadcastReceiver(), screenFilter);
    }


    protected void hideNavigation(){
        // In sticky immersive mode, a swipe shows the bars only briefly; because the system can
        // clear these flags, they are applied again on resume and pause.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // The cutout mode field exists only from API 28, and NEVER keeps the window content out of
        // the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Returns the static instance typed as Object; it is null until onCreate has run.
     */
    public static Object rtnActivity(){
        return GameActivity.activity;
    }


    @Override
    protected void onResume() {
        hideNavigation();
        super.onResume();
        SdkManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkManager.pause();
        hideNavigation();
    }

    @Override
    protected void onDestroy() {
        AdsManager.destroy();
        super.onDestroy();
    }
    public static void callGameExit() {
        SdkManager.exitGameDialog();
    }
}
