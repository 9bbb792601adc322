package com.smaato.sdk.ub.config;

public final class PrebidInitConfig {

    private final long timeout;

    /**
     * The time the auction may take, in milliseconds; sent as tmax.
     */
    public PrebidInitConfig(long timeout) {
        // Not checked; zero or negative values are stored as given.
        this.timeout = timeout;
    }

    public long getTimeout() {
        return timeout;
    }
}
