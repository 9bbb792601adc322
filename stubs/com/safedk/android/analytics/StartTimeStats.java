/*
 * Stand-in for the instrumentation runtime's start-time statistics, which the app's build injects
 * and no registry serves: times each started signature until it is stopped and logs the span.
 */
package com.safedk.android.analytics;

import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public final class StartTimeStats {

    private static final StartTimeStats INSTANCE = new StartTimeStats();

    private final Map<String, Long> startTimes = new HashMap<>();
    private final Map<String, String> sdks = new HashMap<>();

    private StartTimeStats() {
    }

    public static StartTimeStats getInstance() {
        return INSTANCE;
    }

    public synchronized void startMeasure(String sdk, String signature) {
        startTimes.put(signature, System.nanoTime());
        sdks.put(signature, sdk);
    }

    /**
     * A stop with no matching start does nothing.
     */
    public synchronized void stopMeasure(String signature) {
        final Long start = startTimes.remove(signature);
        if (start == null) {
            return;
        }
        final long micros = (System.nanoTime() - start) / 1000;
        Logger.d("StartTimeStats> " + sdks.remove(signature) + " " + signature + " took " + micros + " us");
    }
}
