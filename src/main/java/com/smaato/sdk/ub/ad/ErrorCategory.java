package com.smaato.sdk.ub.ad;

/**
 * What an error report says went wrong.
 */
enum ErrorCategory {
    /**
     * Each name is sent as written in the report's category parameter.
     */
    NO_AD,
    BAD_REQUEST,
    TTL_EXPIRED,
    CREATIVE_RESOURCE_EXPIRED
}
