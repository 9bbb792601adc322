/*
 * Gives out one shared, stateless consumer that tells any impression detector callback passed to
 * it that an impression state was detected. The static initialiser creates the shared instance
 * only when the SDK enabled check passes, so otherwise INSTANCE stays null.
 */
package com.smaato.sdk.core.tracker;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Invokes impression state detection listener
 */
public final class ImpressionStateConsumer implements Consumer<ImpressionDetector.Callback> {

    /**
     * Public and non-final, and null until createInstance assigns it.
     */
    public static ImpressionStateConsumer INSTANCE = null;

    // The shared instance is only created while the SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/tracker/-$$Lambda$f9tAlkm-anVF94Zd_vmyqUR8_pw;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // Timing starts just before and stops just after createInstance, so the measurement
            // covers only the construction.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/tracker/-$$Lambda$f9tAlkm-anVF94Zd_vmyqUR8_pw;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/core/tracker/-$$Lambda$f9tAlkm-anVF94Zd_vmyqUR8_pw;-><clinit>()V");
        }
    }

    private ImpressionStateConsumer() {
    }

    static void createInstance() {
        INSTANCE = new ImpressionStateConsumer();
    }

    @Override
    public final void accept(ImpressionDetector.Callback listener) {
        // No data is passed on, so the callback only gets the notification.
        listener.onImpressionStateDetected();
    }

}
