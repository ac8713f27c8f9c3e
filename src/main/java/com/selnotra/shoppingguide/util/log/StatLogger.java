package com.selnotra.shoppingguide.util.log;

import android.util.Log;

/**
 * The app's log of page states and stat points.
 */
public class StatLogger {
    private static final String TAG = "StatLogger";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logWithTag(String tag, String message) {
        Log.d(tag, message);
    }
}
