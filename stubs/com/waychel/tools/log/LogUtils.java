/*
 * Stand-in for the outside logging library com.waychel.tools.log, which no registry serves:
 * only the member that the app calls, writing to Android's log.
 */
package com.waychel.tools.log;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
