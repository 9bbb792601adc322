/*
 * The kinds of creative that an ad can be delivered as.
 */
package com.smaato.sdk.core.ad;

public enum AdFormat {
    STATIC_IMAGE,
    RICH_MEDIA,
    VIDEO
}
