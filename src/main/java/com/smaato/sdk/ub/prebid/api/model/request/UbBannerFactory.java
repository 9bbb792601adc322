/*
 * Sizes a banner from the request's UBBannerSize, taking the width and height of its ad dimension.
 * The inherited createBanner then builds the Banner, and bannerSize is passed through
 * requireNonNull first.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Size;
import com.smaato.sdk.ub.UBBannerSize;
import com.smaato.sdk.ub.prebid.PrebidAdRequest;

final class UbBannerFactory extends AbstractBannerFactory {
    @NonNull
    @Override
    final Size resolveSize(@NonNull PrebidAdRequest adRequest) {
        final UBBannerSize ubBannerSize = Objects.requireNonNull(adRequest.bannerSize);
        return new Size(ubBannerSize.adDimension.getWidth(), ubBannerSize.adDimension.getHeight());
    }
}
