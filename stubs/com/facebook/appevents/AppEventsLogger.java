// Stand-in for Facebook's app events logger: each event goes to the Android log.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        // The real logger sends events to Facebook; this one only writes them to the Android log.
        Log.i("AppEventsLogger", "logEvent: " + eventName);
    }
}
