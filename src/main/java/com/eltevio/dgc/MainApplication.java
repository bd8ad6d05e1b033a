/*
 * Sets the static context in onCreate; NetworkUtils and AppSettings read it through getAppContext
 * to reach system services and preferences.
 */
package com.eltevio.dgc;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application; Android creates it from the manifest, and it keeps the app's context for
 * the code that has none of its own.
 */
public class MainApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getAppContext() {
        return appContext;
    }
}
