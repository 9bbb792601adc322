package com.smaato.sdk.ub.prebid.api;

/**
 * Thrown when a bid request cannot be built from the ad request.
 */
public class PrebidRequestException extends RuntimeException {

    /**
     * Unchecked, so code building requests need not declare it.
     */
    public PrebidRequestException(String message) {
        super(message);
    }
}
