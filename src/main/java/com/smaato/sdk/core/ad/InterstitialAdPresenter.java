package com.smaato.sdk.core.ad;

/**
 * Marks the presenter kind that an ad request is made for.
 */
public interface InterstitialAdPresenter {
}
