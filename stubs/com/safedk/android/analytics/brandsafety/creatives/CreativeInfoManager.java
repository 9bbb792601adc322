/*
 * Stand-in for the instrumentation runtime's creative tracker, which the app's build injects and
 * no registry serves: notes each file an SDK writes in the Android log and hands the stream back.
 */
package com.safedk.android.analytics.brandsafety.creatives;

import com.safedk.android.utils.Logger;

import java.io.FileOutputStream;

public final class CreativeInfoManager {

    private CreativeInfoManager() {
    }

    public static FileOutputStream a(String sdk, String path, FileOutputStream stream) {
        Logger.d("CreativeInfoManager> " + sdk + " writes " + path);
        return stream;
    }
}
