/*
 * Supplies fixed values to the AdRequestFactory base: skip and minimum skip are both 0 and
 * rewarded is true, with isLarge passed through.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

final class InterstitialFormatConfig extends AdRequestFactory {
    InterstitialFormatConfig(final boolean isLarge) {
        super(isLarge);
    }

    @Override
    final int getSkip() {
        return 0;
    }

    @Override
    final int getSkipMin() {
        return 0;
    }

    @Override
    final boolean isRewarded() {
        return true;
    }
}
