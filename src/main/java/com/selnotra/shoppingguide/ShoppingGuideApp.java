package com.selnotra.shoppingguide;

import android.app.Application;
import android.content.Context;

/**
 * The app, as the manifest names it: keeps its context for the parts that are made without one,
 * such as the browse records.
 */
public class ShoppingGuideApp extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
