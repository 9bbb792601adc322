package com.smaato.sdk.ub.config;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;

/**
 * The library's settings: the address that error reports are sent to.
 */
public final class UbConfig {

    @NonNull
    private final String errorReportUrl;

    public UbConfig(@NonNull String errorReportUrl) {
        // Only nullness is checked; the address is parsed each time an error report is built.
        this.errorReportUrl = Objects.requireNonNull(errorReportUrl);
    }

    @NonNull
    public String getErrorReportUrl() {
        return errorReportUrl;
    }
}
