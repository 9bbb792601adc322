/*
 * Offers one shared ClassFactory, held in INSTANCE, whose get hands its DiConstructor to
 * App.createGeoProvider. INSTANCE is filled during class initialization, and only if DexBridge
 * reports the "com.smaato" SDK enabled; that creation is timed between startMeasure and
 * stopMeasure.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

/**
 * Stateless ClassFactory forwarding its DiConstructor to App.
 */
public final class GeoProviderClassFactory implements ClassFactory {
    /**
     * Reads see null whenever the enabled check failed at class load.
     */
    public static GeoProviderClassFactory INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$uvItmMjOZyrfaZf658VLkjCyvFQ;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$uvItmMjOZyrfaZf658VLkjCyvFQ;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$uvItmMjOZyrfaZf658VLkjCyvFQ;-><clinit>()V");
        }
    }

    /**
     * Private, so outside code cannot create further copies.
     */
    private GeoProviderClassFactory() {
    }

    static void createInstance() {
        // Each call builds a new object and overwrites the previous one.
        INSTANCE = new GeoProviderClassFactory();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // The argument goes to App without a cast, and the result comes back as Object.
        return App.createGeoProvider(diConstructor);
    }
}
