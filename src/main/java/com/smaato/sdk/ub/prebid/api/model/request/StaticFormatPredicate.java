/*
 * Keeps one Predicate in INSTANCE whose test casts its argument to AdFormat and returns
 * App.StaticAdSelector.isStaticFormat for it. That instance is created at class initialization,
 * and only if DexBridge reports the "com.smaato" SDK enabled; StartTimeStats times the creation
 * between startMeasure and stopMeasure.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.fi.Predicate;

/**
 * Stateless Predicate over AdFormat that delegates the test to App.StaticAdSelector.
 */
public final class StaticFormatPredicate implements Predicate {
    /**
     * Null when the enabled check fails, so calling test through INSTANCE then throws
     * NullPointerException.
     */
    public static StaticFormatPredicate INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$a$CPsBSOo261q6EXn1xC_-LT45ijw;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$a$CPsBSOo261q6EXn1xC_-LT45ijw;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$a$CPsBSOo261q6EXn1xC_-LT45ijw;-><clinit>()V");
        }
    }

    /**
     * Private, so instances come only from createInstance.
     */
    private StaticFormatPredicate() {
    }

    static void createInstance() {
        INSTANCE = new StaticFormatPredicate();
    }

    @Override
    public final boolean test(Object obj) {
        // A non-AdFormat argument throws ClassCastException here before App.StaticAdSelector is
        // reached; null passes the cast.
        return App.StaticAdSelector.isStaticFormat((AdFormat) obj);
    }
}
