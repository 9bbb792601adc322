/*
 * Formats each message with String.format and writes it under one tag at debug or error level.
 */
package com.smaato.sdk.core.log;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Writes the SDK's messages to the Android log.
 */
public class Logger {

    private static final String TAG = "AdSdk";

    public void debug(@NonNull String format, Object... args) {
        // A format string that does not match its arguments makes String.format throw.
        Log.d(TAG, String.format(format, args));
    }

    public void error(@NonNull String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}
