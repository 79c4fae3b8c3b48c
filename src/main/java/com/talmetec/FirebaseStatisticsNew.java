/*
 * Holds six static event parameters and four string tables but logs nothing: init stores the
 * parameters, while FirebaseInit and Statistics have empty bodies. No code in this class reads the
 * tables or the parameters afterwards.
 */
package com.talmetec;

public class FirebaseStatisticsNew{
    public static int firebase_index = 0;
    public static int firebase_P1 = 0;
    public static int firebase_P2 = 0;
    public static int firebase_P3 = 0;
    public static int firebase_P4 = 0;
    public static int firebase_P5 = 0;


    public static void init(int index, int p1, int p2, int p3, int p4, int p5){
        firebase_index = index;
        firebase_P1 = p1;
        firebase_P2 = p2;
        firebase_P3 = p3;
        firebase_P4 = p4;
        firebase_P5 = p5;

    }

    public static void FirebaseInit() {
    }

    /**
     * Has twenty entries, "mode0" to "mode19", so each index equals the number in its name.
     */
    public static String[] mode_name = {"mode0", "mode1", "mode2", "mode3", "mode4",
            "mode5", "mode6", "mode7", "mode8", "mode9",
            "mode10","mode11", "mode12", "mode13", "mode14",
            "mode15", "mode16", "mode17", "mode18", "mode19",
    };

    /**
     * Index 0 holds "0", indexes 1 to 10 hold the named entries and indexes 11 to 15 are filled
     * with "x".
     */
    public static String[] ad_name = {"0", "A_I_NONE", "A_I_REVIVE", "A_I_GOLDS_500",
            "A_I_DIAMONDS", "A_I_ITEMS", "A_I_ITEMS_SNAKE", "A_I_ITEMS_FRUIT",
            "A_I_ITEMS_PAIR", "A_I_SKINS", "A_I_REWARD_x2",
            "x","x", "x", "x",
            "x"
    };

    public static String[] billing_result = {"billing_success", "billing_failed", "init_failed",
    };

    /**
     * Entries alternate by index, even for ok and odd for failed; for example, 2 is
     * "intertistial_ok" and 3 is "intertistial_failed".
     */
    public static String[] ad_result = {"banner_ok", "banner_failed", "intertistial_ok",
            "intertistial_failed", "rewardVideo_ok", "rewardVideo_failed",
    };

    public static void Statistics() {
    }

}
