/*
 * Stand-in for the instrumentation runtime's file-access switch, which the app's build injects and
 * no registry serves: answers from the setting in com.safedk.android.internal.Settings.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.internal.Settings;

public final class FilesBridge {

    private FilesBridge() {
    }

    public static boolean isFilesEnabled(String sdk) {
        return !Settings.isListed(Settings.DISABLED_FILES, sdk);
    }
}
