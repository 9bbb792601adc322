package com.smaato.sdk.ub.prebid.api.model.request;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

/**
 * Stateless ClassFactory that forwards the DiConstructor to a static method on App and returns its
 * result as Object.
 */
public final class BidRequestFactoryClassFactory implements ClassFactory {
    /**
     * Remains null if the enabled check fails, because only createInstance assigns it.
     */
    public static BidRequestFactoryClassFactory INSTANCE = null;

    static {
        // Logged on each class initialisation, whether the SDK is enabled or not.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$W0AKGe6_YR1EhgiMRSwUUuQhyXc;-><clinit>()V");
        // A disabled SDK leaves INSTANCE unassigned and records no timing.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$W0AKGe6_YR1EhgiMRSwUUuQhyXc;-><clinit>()V");
            // Instance creation is bracketed by startMeasure and stopMeasure under the same
            // descriptor string.
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$W0AKGe6_YR1EhgiMRSwUUuQhyXc;-><clinit>()V");
        }
    }

    private BidRequestFactoryClassFactory() {
    }

    /**
     * Package-private, and each call replaces INSTANCE with a new object.
     */
    static void createInstance() {
        INSTANCE = new BidRequestFactoryClassFactory();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // The DiConstructor passes through uncast, so any value, null included, reaches App
        // unchanged.
        return App.createBidRequestFactory(diConstructor);
    }
}
