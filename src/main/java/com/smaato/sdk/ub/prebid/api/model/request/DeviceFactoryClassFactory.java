/*
 * Exposes a single ClassFactory through INSTANCE whose get passes its DiConstructor to
 * App.createDeviceFactory and returns the result as Object.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

/**
 * Stateless ClassFactory that delegates creation to App.
 */
public final class DeviceFactoryClassFactory implements ClassFactory {
    public static DeviceFactoryClassFactory INSTANCE = null;

    static {
        // The log call runs on every class load, before and regardless of the enabled check.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$uJ98hvHA5A1VV0e__LbcjVacZ3U;-><clinit>()V");
        // When the check returns false, no instance is created and INSTANCE keeps its null value.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$uJ98hvHA5A1VV0e__LbcjVacZ3U;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$uJ98hvHA5A1VV0e__LbcjVacZ3U;-><clinit>()V");
        }
    }

    /**
     * Private, so createInstance is the only way shown to obtain an instance.
     */
    private DeviceFactoryClassFactory() {
    }

    static void createInstance() {
        INSTANCE = new DeviceFactoryClassFactory();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // The argument is not checked here, and App's result is returned unchanged.
        return App.createDeviceFactory(diConstructor);
    }
}
