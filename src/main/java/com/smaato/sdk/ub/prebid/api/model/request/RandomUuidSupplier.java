/*
 * Provides a Supplier whose get returns a fresh random UUID on each call, shared through INSTANCE.
 * INSTANCE is set at class initialization only when DexBridge reports the "com.smaato" SDK
 * enabled.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Supplier;

import java.util.UUID;

public final class RandomUuidSupplier implements Supplier {
    public static RandomUuidSupplier INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$W-d7bUiJ6rz-arh6euqzITU7sSM;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$W-d7bUiJ6rz-arh6euqzITU7sSM;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$W-d7bUiJ6rz-arh6euqzITU7sSM;-><clinit>()V");
        }
    }

    private RandomUuidSupplier() {
    }

    static void createInstance() {
        INSTANCE = new RandomUuidSupplier();
    }

    @Override
    public final Object get() {
        // UUID.randomUUID builds a version 4 UUID from a cryptographically strong generator, so
        // repeated calls are expected to return different values.
        return UUID.randomUUID();
    }
}
