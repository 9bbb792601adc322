/*
 * Supplies a new empty Rect on each get call through one shared instance. The static initialiser
 * creates that instance only when the SDK enabled check passes, so otherwise INSTANCE stays null.
 */
package com.smaato.sdk.core.tracker;

import android.graphics.Rect;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Supplier;

public final class RectSupplier implements Supplier<Rect> {

    /**
     * Public and non-final, and null until createInstance assigns it.
     */
    public static RectSupplier INSTANCE = null;

    // The shared instance is only created while the SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/tracker/-$$Lambda$PzjyZN0vWTQvhPzfQ0m-_4MkcEw;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/core/tracker/-$$Lambda$PzjyZN0vWTQvhPzfQ0m-_4MkcEw;-><clinit>()V");
            // Only this call falls between the start and stop of the timing.
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/core/tracker/-$$Lambda$PzjyZN0vWTQvhPzfQ0m-_4MkcEw;-><clinit>()V");
        }
    }

    private RectSupplier() {
    }

    static void createInstance() {
        INSTANCE = new RectSupplier();
    }

    @Override
    public final Rect get() {
        // Each call builds a fresh Rect, so a caller can fill it without touching a Rect held by
        // another caller.
        return new Rect();
    }

}
