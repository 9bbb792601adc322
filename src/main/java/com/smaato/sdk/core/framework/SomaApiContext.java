package com.smaato.sdk.core.framework;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;

/**
 * The ad request an API call was made for: its publisher and ad space.
 */
public final class SomaApiContext {

    @NonNull
    private final String publisherId;
    @NonNull
    private final String adSpaceId;

    /**
     * Both ids must be non-null; empty strings pass and go into error reports as they are.
     */
    public SomaApiContext(@NonNull String publisherId, @NonNull String adSpaceId) {
        this.publisherId = Objects.requireNonNull(publisherId);
        this.adSpaceId = Objects.requireNonNull(adSpaceId);
    }

    @NonNull
    public String getPublisherId() {
        return publisherId;
    }

    @NonNull
    public String getAdSpaceId() {
        return adSpaceId;
    }
}
