/*
 * Holds a single ClassFactory in INSTANCE that calls App.createImpFactory with its DiConstructor.
 * The instance exists only if, at class initialization, DexBridge reports the "com.smaato" SDK
 * enabled; otherwise INSTANCE stays null.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

/**
 * Stateless ClassFactory that hands the DiConstructor to App and returns whatever App produces.
 */
public final class ImpFactoryClassFactory implements ClassFactory {
    public static ImpFactoryClassFactory INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$gpsHQWscvISrtWe4Sys0iYtIgYM;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            // StartTimeStats is fetched only on the enabled path, so nothing is measured when the
            // SDK is off.
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$gpsHQWscvISrtWe4Sys0iYtIgYM;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$gpsHQWscvISrtWe4Sys0iYtIgYM;-><clinit>()V");
        }
    }

    private ImpFactoryClassFactory() {
    }

    static void createInstance() {
        INSTANCE = new ImpFactoryClassFactory();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // The DiConstructor is passed through without a check or cast.
        return App.createImpFactory(diConstructor);
    }
}
