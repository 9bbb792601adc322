/*
 * A holder that cannot be instantiated, for the Error reasons that ErrorReporting.report receives
 * when an ad fails to load.
 */
package com.smaato.sdk.core.ad;

public final class AdLoader {

    private AdLoader() {
    }

    /**
     * Why loading an ad failed.
     */
    public enum Error {
        NO_AD,
        PRESENTER_BUILDER_GENERIC,
        INVALID_RESPONSE,
        API,
        BAD_REQUEST,
        CONFIGURATION_ERROR,
        TTL_EXPIRED,
        CREATIVE_RESOURCE_EXPIRED,
        NETWORK,
        NO_CONNECTION,
        TOO_MANY_REQUESTS,
        CANCELLED
    }
}
