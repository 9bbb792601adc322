/*
 * Adapts UserInfoMapper.formatKey to the untyped Function interface: apply casts its argument to
 * Map.Entry and returns formatKey's result. The single instance lives in INSTANCE, created during
 * class initialization only when DexBridge reports "com.smaato" enabled.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Function;

import java.util.Map;

/**
 * Stateless Function that maps a Map.Entry through a static method on UserInfoMapper.
 */
public final class FormatKeyFunction implements Function {
    /**
     * Null until the static block's enabled check passes, so code reading it while the SDK is
     * disabled gets null.
     */
    public static FormatKeyFunction INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$p$JrPLdCMoRmSahcqjhRSvxU4EERo;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$p$JrPLdCMoRmSahcqjhRSvxU4EERo;-><clinit>()V");
            createInstance();
            // stopMeasure takes only the label string, which matches the one given to
            // startMeasure.
            instance.stopMeasure("Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$p$JrPLdCMoRmSahcqjhRSvxU4EERo;-><clinit>()V");
        }
    }

    private FormatKeyFunction() {
    }

    static void createInstance() {
        INSTANCE = new FormatKeyFunction();
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Map.Entry argument throws ClassCastException before UserInfoMapper is reached; null
        // passes the cast.
        return UserInfoMapper.formatKey((Map.Entry) obj);
    }
}
