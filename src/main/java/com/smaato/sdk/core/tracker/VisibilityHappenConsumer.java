/*
 * Gives out one shared, stateless consumer that calls onVisibilityHappen on any visibility tracker
 * listener passed to it. The static initialiser creates the shared instance only when the SDK
 * enabled check passes, so otherwise INSTANCE stays null.
 */
package com.smaato.sdk.core.tracker;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Invokes view visibility listener
 */
public final class VisibilityHappenConsumer implements Consumer<VisibilityTrackerListener> {

    /**
     * Public and non-final, and null until createInstance assigns it.
     */
    public static VisibilityHappenConsumer INSTANCE = null;

    // The shared instance is only created while the SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/tracker/-$$Lambda$uYHkhh3aiLW8Nf5tif2DyOnenZA;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // Timing starts just before and stops just after createInstance, so the measurement
            // covers only the construction.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/tracker/-$$Lambda$uYHkhh3aiLW8Nf5tif2DyOnenZA;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/core/tracker/-$$Lambda$uYHkhh3aiLW8Nf5tif2DyOnenZA;-><clinit>()V");
        }
    }

    private VisibilityHappenConsumer() {
    }

    static void createInstance() {
        INSTANCE = new VisibilityHappenConsumer();
    }

    @Override
    public final void accept(VisibilityTrackerListener listener) {
        // No data is passed on, so the listener only gets the notification.
        listener.onVisibilityHappen();
    }

}
