/*
 * A banner factory whose size ignores the request and comes only from DeviceUtils.getAdDimension,
 * using the isLarge flag fixed at construction.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdDimension;
import com.smaato.sdk.core.util.Size;
import com.smaato.sdk.ub.prebid.PrebidAdRequest;
import com.smaato.sdk.ub.util.DeviceUtils;

final class FixedSizeProvider extends AbstractBannerFactory {
    private final boolean isLarge;

    FixedSizeProvider(boolean isLarge) {
        this.isLarge = isLarge;
    }

    @NonNull
    @Override
    final Size resolveSize(@NonNull PrebidAdRequest prebidAdRequest) {
        final AdDimension adDimension = DeviceUtils.getAdDimension(isLarge);
        return new Size(adDimension.getWidth(), adDimension.getHeight());
    }
}
