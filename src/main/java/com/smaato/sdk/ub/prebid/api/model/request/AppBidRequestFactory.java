package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.ub.BidRequest;

/**
 * Builds the top-level bid request for this app; the package name is fixed at construction and the
 * publisher id is supplied per request.
 */
public class AppBidRequestFactory {

    @NonNull
    private final String packageName;

    AppBidRequestFactory(@NonNull String packageName) {
        this.packageName = Objects.requireNonNull(packageName);
    }

    @NonNull
    public final BidRequest createBidRequest(@NonNull String publisherId) {
        // The publisher id becomes the id of the app object.
        return new BidRequest(new App(publisherId), packageName);
    }
}
