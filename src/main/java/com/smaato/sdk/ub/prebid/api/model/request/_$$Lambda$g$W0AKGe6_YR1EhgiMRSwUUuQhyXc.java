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
public final class _$$Lambda$g$W0AKGe6_YR1EhgiMRSwUUuQhyXc implements ClassFactory {
    public static _$$Lambda$g$W0AKGe6_YR1EhgiMRSwUUuQhyXc INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$W0AKGe6_YR1EhgiMRSwUUuQhyXc;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$W0AKGe6_YR1EhgiMRSwUUuQhyXc;-><clinit>()V");
            // Instance creation is bracketed by startMeasure and stopMeasure under the same
            // descriptor string.
            safedk__$$Lambda$g$W0AKGe6_YR1EhgiMRSwUUuQhyXc_clinit_e367c624a2fc96a386b7ce9a604d172f();
            instance.stopMeasure("Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$W0AKGe6_YR1EhgiMRSwUUuQhyXc;-><clinit>()V");
        }
    }

    private _$$Lambda$g$W0AKGe6_YR1EhgiMRSwUUuQhyXc() {
    }

    static void safedk__$$Lambda$g$W0AKGe6_YR1EhgiMRSwUUuQhyXc_clinit_e367c624a2fc96a386b7ce9a604d172f() {
        INSTANCE = new _$$Lambda$g$W0AKGe6_YR1EhgiMRSwUUuQhyXc();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // The DiConstructor passes through uncast, so any value, null included, reaches App
        // unchanged.
        return App.createPrebidBidRequest(diConstructor);
    }
}
