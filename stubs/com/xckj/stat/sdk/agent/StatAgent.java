/*
 * Stand-in for the analytics SDK (an outside service, not rebuilt): events are only logged.
 */
package com.xckj.stat.sdk.agent;

import android.content.Context;
import android.util.Log;

public class StatAgent {

    public static void onEvent(Context context, String eventId, String label) {
        Log.i("StatAgent", "event " + eventId + " " + label);
    }
}
