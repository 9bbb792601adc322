package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;

/**
 * Builds the bid request's app object for this app; the package name is fixed at construction and the
 * publisher id is supplied per request.
 */
public class AppBidRequestFactory {

    @NonNull
    private final String packageName;

    AppBidRequestFactory(@NonNull String packageName) {
        this.packageName = Objects.requireNonNull(packageName);
    }

    @NonNull
    public final App createApp(@NonNull String publisherId) {
        // The publisher id becomes the id of the app object.
        return new App(publisherId);
    }
}
