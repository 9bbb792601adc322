package com.smaato.sdk.core.gdpr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.TextUtils;

public final class SomaGdprData {

    @Nullable
    private final Boolean gdprEnabled;
    @Nullable
    private final String consentString;

    /**
     * Package-private: SomaGdprDataSource builds it from the stored preferences.
     */
    SomaGdprData(@Nullable Boolean gdprEnabled, @Nullable String consentString) {
        this.gdprEnabled = gdprEnabled;
        this.consentString = consentString;
    }

    /**
     * Null when no consent tool has said whether GDPR applies.
     */
    @Nullable
    public Boolean isGdprEnabled() {
        return gdprEnabled;
    }

    /**
     * Personal data may be used unless GDPR applies and there is no consent string.
     */
    public boolean isUsageAllowedFor(@NonNull PiiParam piiParam) {
        // An unknown GDPR state counts as not applying: null with no consent gives true, while
        // true with an empty string gives false.
        return !Boolean.TRUE.equals(gdprEnabled) || !TextUtils.isEmpty(consentString);
    }

    @Nullable
    public String getConsentString() {
        return consentString;
    }
}
