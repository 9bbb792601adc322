package com.smaato.sdk.core.gdpr;

/**
 * Personal data that GDPR consent governs.
 */
public enum PiiParam {
    /**
     * One entry for each of UserInfo's gender and age fields.
     */
    GENDER,
    AGE
}
