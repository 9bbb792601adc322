/*
 * Supplies one shared ClassFactory object through the static INSTANCE field, and get then defers
 * all work to App. INSTANCE is built during class initialization only when DexBridge reports the
 * "com.smaato" SDK as enabled, and that creation is timed by StartTimeStats.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

/**
 * Stateless ClassFactory forwarding the DiConstructor to a static method on App.
 */
public final class AppBidRequestFactoryClassFactory implements ClassFactory {
    /**
     * Stays null when the enabled check fails, so code reading INSTANCE must handle null.
     */
    public static AppBidRequestFactoryClassFactory INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$jYiRh8j3gBTZ7r8YYUZ0xXszziA;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // createInstance runs between startMeasure and stopMeasure, so the measured span
            // covers only building the singleton.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$jYiRh8j3gBTZ7r8YYUZ0xXszziA;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$jYiRh8j3gBTZ7r8YYUZ0xXszziA;-><clinit>()V");
        }
    }

    private AppBidRequestFactoryClassFactory() {
    }

    static void createInstance() {
        // Each call replaces INSTANCE with a new object; the static block makes the only call
        // shown.
        INSTANCE = new AppBidRequestFactoryClassFactory();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // The argument reaches App without any cast or check, and App's result is returned as
        // Object.
        return App.createAppBidRequestFactory(diConstructor);
    }
}
