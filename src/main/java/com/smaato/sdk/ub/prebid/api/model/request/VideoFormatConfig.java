/*
 * Supplies fixed values to the AdRequestFactory base: skip 1 with a minimum of 5, not rewarded,
 * with isLarge passed through.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

final class VideoFormatConfig extends AdRequestFactory {
    VideoFormatConfig(final boolean isLarge) {
        super(isLarge);
    }

    @Override
    final int getSkip() {
        return 1;
    }

    @Override
    final int getSkipMin() {
        return 5;
    }

    @Override
    final boolean isRewarded() {
        return false;
    }
}
