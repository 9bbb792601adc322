package com.smaato.sdk.core;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.framework.SomaApiContext;

/**
 * Reports an ad-loading error of the given request, made at requestTime.
 */
public interface ErrorReporting {
    /**
     * Context and error must be non-null; requestTime is not checked here.
     */
    void report(@NonNull SomaApiContext context, @NonNull AdLoader.Error error, long requestTime);
}
