package com.smaato.sdk.ub.prebid.api.model.request;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

/**
 * Stateless ClassFactory forwarding its DiConstructor to App.
 */
public final class _$$Lambda$g$uvItmMjOZyrfaZf658VLkjCyvFQ implements ClassFactory {
    public static _$$Lambda$g$uvItmMjOZyrfaZf658VLkjCyvFQ INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$uvItmMjOZyrfaZf658VLkjCyvFQ;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$uvItmMjOZyrfaZf658VLkjCyvFQ;-><clinit>()V");
            // Runs between startMeasure and stopMeasure so the creation cost is measured.
            safedk__$$Lambda$g$uvItmMjOZyrfaZf658VLkjCyvFQ_clinit_96d5826152f09cecb8feb7f2bba993a4();
            instance.stopMeasure("Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$uvItmMjOZyrfaZf658VLkjCyvFQ;-><clinit>()V");
        }
    }

    private _$$Lambda$g$uvItmMjOZyrfaZf658VLkjCyvFQ() {
    }

    static void safedk__$$Lambda$g$uvItmMjOZyrfaZf658VLkjCyvFQ_clinit_96d5826152f09cecb8feb7f2bba993a4() {
        INSTANCE = new _$$Lambda$g$uvItmMjOZyrfaZf658VLkjCyvFQ();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // The argument goes to App without a cast, and the result comes back as Object.
        return App.createGeoProvider(diConstructor);
    }
}
