/*
 * Holds one ClassFactory in INSTANCE; its get passes the DiConstructor to
 * App.createUserInfoMapper. The instance is made during class initialization only when DexBridge
 * reports the "com.smaato" SDK enabled, and the Logger.d call before that check runs on every load
 * either way.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

/**
 * Stateless ClassFactory that delegates to App and returns the result untyped.
 */
public final class UserInfoMapperClassFactory implements ClassFactory {
    /**
     * Left null if the enabled check fails; createInstance can still set it later from within the
     * package.
     */
    public static UserInfoMapperClassFactory INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$urXepi9bEUWonNDUaDb_x2stZBA;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$urXepi9bEUWonNDUaDb_x2stZBA;-><clinit>()V");
            createInstance();
            // Only the label is passed here, while startMeasure also took the "com.smaato" name.
            instance.stopMeasure("Lcom/smaato/sdk/ub/prebid/api/model/request/-$$Lambda$g$urXepi9bEUWonNDUaDb_x2stZBA;-><clinit>()V");
        }
    }

    private UserInfoMapperClassFactory() {
    }

    static void createInstance() {
        INSTANCE = new UserInfoMapperClassFactory();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // No cast here: the argument passes straight to App, and the result returns as Object.
        return App.createUserInfoMapper(diConstructor);
    }
}
