/*
 * Wraps one AdDimension for a banner request; the constructor rejects null, so the public field is
 * never null.
 */
package com.smaato.sdk.ub;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdDimension;
import com.smaato.sdk.core.util.Objects;

/**
 * The banner size a publisher asks for.
 */
public final class UBBannerSize {

    @NonNull
    public final AdDimension adDimension;

    public UBBannerSize(@NonNull AdDimension adDimension) {
        this.adDimension = Objects.requireNonNull(adDimension);
    }
}
