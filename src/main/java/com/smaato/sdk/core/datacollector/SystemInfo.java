package com.smaato.sdk.core.datacollector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.network.NetworkConnectionType;

/**
 * What the device told at the moment DataCollector read it.
 */
public final class SystemInfo {

    /**
     * Immutable snapshot; a later change on the device needs a new getSystemInfo call.
     */
    @NonNull
    private final String userAgent;
    @Nullable
    private final Boolean googleLimitAdTrackingEnabled;
    @Nullable
    private final NetworkConnectionType networkConnectionType;

    /**
     * Package-private so that DataCollector builds it; the values are stored as given, without
     * checks.
     */
    SystemInfo(@NonNull String userAgent,
               @Nullable Boolean googleLimitAdTrackingEnabled,
               @Nullable NetworkConnectionType networkConnectionType) {
        this.userAgent = userAgent;
        this.googleLimitAdTrackingEnabled = googleLimitAdTrackingEnabled;
        this.networkConnectionType = networkConnectionType;
    }

    @NonNull
    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Null when the device has no limit-ad-tracking setting.
     */
    @Nullable
    public Boolean isGoogleLimitAdTrackingEnabled() {
        return googleLimitAdTrackingEnabled;
    }

    /**
     * Null when there is no network.
     */
    @Nullable
    public NetworkConnectionType getNetworkConnectionType() {
        return networkConnectionType;
    }
}
