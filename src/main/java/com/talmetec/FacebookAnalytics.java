/*
 * Sends Facebook app events through one static AppEventsLogger. logEventInit must run before
 * logEvent or Statistics, because both use the logger it creates, and it logs "Activity Start"
 * itself. Statistics builds an event name from event_index and event_P1. android_statistics sets
 * those two fields and then calls Statistics, while init stores all six fields and logs nothing.
 */
package com.talmetec;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

public class FacebookAnalytics {
    public static int event_index = 0;
    public static int event_P1 = 0;
    public static int event_P2 = 0;
    public static int event_P3 = 0;
    public static int event_P4 = 0;
    public static int event_P5 = 0;

    public static Context context;
    public static AppEventsLogger logger;

    /**
     * Of the six values, Statistics reads only event_index and event_P1.
     */
    public static void init(int index, int p1, int p2, int p3, int p4, int p5){
        event_index = index;
        event_P1 = p1;
        event_P2 = p2;
        event_P3 = p3;
        event_P4 = p4;
        event_P5 = p5;
    }


    public static void logEventInit(Context context) {
        FacebookAnalytics.context = context;
        logger = AppEventsLogger.newLogger(context);
        logger.logEvent("Activity Start");
    }

    public static void logEvent(String event){
        logger.logEvent(event);
    }

    public static void android_statistics(int index, int p1){
        event_index = index;
        event_P1 = p1;

        Statistics();
    }
    public static void Statistics(){
        String event = "";
        // Codes 1001 to 1004 append event_P1; for example, index 1003 with p1 7 gives
        // "Cha_Level_in_7". Codes 1005 to 1011 use fixed names and ignore P1, and indexes outside
        // 1001 to 1011 match no case.
        switch (event_index){
            case 1001:{
                event = "Nomal_Level_in_"+event_P1;
            }break;
            case 1002:{
                event = "Nomal_Level_pass_"+event_P1;
            }break;
            case 1003:{
                event = "Cha_Level_in_"+event_P1;
            }break;
            case 1004:{
                event = "Cha_Level_pass_"+event_P1;
            }break;
            case 1005:{
                event = "InterAD_show_times";
            }break;
            case 1006:{
                event = "RewardAD_show_times";
            }break;
            case 1007:{
                event = "Notice_times";
            }break;
            case 1008:{
                event = "Next_times";
            }break;
            case 1009:{
                event = "Reset_times";
            }break;
            case 1010:{
                event = "Nomal";
            }break;
            case 1011:{
                event = "Challenge";
            }break;

        }

        logger.logEvent(event);
    }

}
