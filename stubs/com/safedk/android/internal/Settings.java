/*
 * Part of the stand-in for the instrumentation runtime: the setting that switches an SDK, or its
 * file access, off. Read at each call from the system properties "instrumentation.disabled.sdks"
 * and "instrumentation.disabled.files", each a comma-separated list of SDK names; both are empty
 * by default, so every SDK and its file access are on.
 */
package com.safedk.android.internal;

import java.util.Arrays;

public final class Settings {

    public static final String DISABLED_SDKS = "instrumentation.disabled.sdks";
    public static final String DISABLED_FILES = "instrumentation.disabled.files";

    private Settings() {
    }

    public static boolean isListed(String property, String sdk) {
        return Arrays.asList(System.getProperty(property, "").split("\\s*,\\s*")).contains(sdk);
    }
}
