/*
 * Reports purchase results to SdkManager.GetDXResult for the current SdkManager.dxIndexId, with
 * success as 1, failure as -1 and cancel as 0. charging reports failure at once and starts no
 * purchase.
 */
package com.adsdk;

import android.content.Context;

import com.game.GameActivity;
import com.loveplay.privino.sdk.SdkManager;

public class GoogleCharg {
    public static Context context;

    public static boolean googleserviceFlag = true;
    public static boolean isInitOk = false;
    public static String[] SmsCodeA={"diamond_500","diamond_5000", "x", "x", "x","x","","x","x "};//google中后台注册的商品号
    /**
     * Prices pair with SmsCodeA by index: index 1 is "diamond_5000" at "5.99".
     */
    public static final String[] S_money = {"0.99","5.99","0","0","0","0","0.0","0","0"};

    public static void init(){
        context = GameActivity.activity;
    }
    public static void charging(){
        chargefail();
    }

    public static void chargesuccess(){
        SdkManager.GetDXResult(SdkManager.dxIndexId, 1);
    }

    public static void chargefail(){
        SdkManager.GetDXResult(SdkManager.dxIndexId, -1);
    }

    public static void chargecencl(){
        SdkManager.GetDXResult(SdkManager.dxIndexId, 0);
    }
    public static void chargeinit(){
    }

}
