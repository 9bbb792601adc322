/*
 * Stand-in for the instrumentation runtime's logger, which the app's build injects and no
 * registry serves: writes each message to the Android log.
 */
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {

    private static final String TAG = "Instrumentation";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
