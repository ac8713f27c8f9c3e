/*
 * Stand-in for the analytics SDK's page tracker (an outside service, not rebuilt): b(page) marks a
 * page start, d() the end of the page started last; both are only logged.
 */
package com.xckj.stat.sdk.b;

import android.util.Log;

public class g {
    private static String page;

    public static void b(String pageName) {
        page = pageName;
        Log.i("StatAgent", "page start " + pageName);
    }

    public static void d() {
        Log.i("StatAgent", "page end " + page);
    }
}
