/*
 * Supplies one Consumer, held in INSTANCE, that hands whatever it receives to
 * App.registerFactories after casting it to DiRegistry. INSTANCE is set during class
 * initialization only if DexBridge reports the "com.smaato" SDK enabled, and otherwise remains
 * null.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Stateless Consumer that passes its argument on to App as a DiRegistry.
 */
public final class RegisterFactoriesConsumer implements Consumer {
    public static RegisterFactoriesConsumer INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$S4gYZ4NiP1GwNzKPIspErdm4hcw;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$S4gYZ4NiP1GwNzKPIspErdm4hcw;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$S4gYZ4NiP1GwNzKPIspErdm4hcw;-><clinit>()V");
        }
    }

    private RegisterFactoriesConsumer() {
    }

    static void createInstance() {
        INSTANCE = new RegisterFactoriesConsumer();
    }

    @Override
    public final void accept(Object obj) {
        // Anything other than a DiRegistry throws ClassCastException here and App is not called,
        // while null passes the cast. Nothing is returned, so any effect happens inside
        // App.registerFactories.
        App.registerFactories((DiRegistry) obj);
    }
}
