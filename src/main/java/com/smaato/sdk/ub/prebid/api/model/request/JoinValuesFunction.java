/*
 * Adapts UserInfoMapper.joinValues to the untyped Function interface, with one instance kept in
 * INSTANCE. That instance is created at class initialization only when DexBridge reports the
 * "com.smaato" SDK enabled, and otherwise INSTANCE stays null.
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
public final class JoinValuesFunction implements Function {
    public static JoinValuesFunction INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$p$UkZ9hqHV1YAH9QqP90x0epG251g;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$p$UkZ9hqHV1YAH9QqP90x0epG251g;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$p$UkZ9hqHV1YAH9QqP90x0epG251g;-><clinit>()V");
        }
    }

    private JoinValuesFunction() {
    }

    static void createInstance() {
        INSTANCE = new JoinValuesFunction();
    }

    @Override
    public final Object apply(Object obj) {
        // The cast to Map.Entry throws ClassCastException for other types before joinValues runs;
        // a null argument passes the cast and reaches joinValues.
        return UserInfoMapper.joinValues((Map.Entry) obj);
    }
}
