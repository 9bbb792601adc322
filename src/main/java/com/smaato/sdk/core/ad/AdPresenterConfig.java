package com.smaato.sdk.core.ad;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;

/**
 * Names the presenter kind (banner, interstitial or rewarded) that will show the requested ad.
 */
public final class AdPresenterConfig {

    @NonNull
    private final Class<?> adPresenterClass;

    public AdPresenterConfig(@NonNull Class<?> adPresenterClass) {
        // Null is rejected here, so getAdPresenterClass never returns null; any Class is accepted.
        this.adPresenterClass = Objects.requireNonNull(adPresenterClass);
    }

    @NonNull
    public Class<?> getAdPresenterClass() {
        return adPresenterClass;
    }
}
