/*
 * Turns a prebid ad request into a Banner impression object. Subclasses supply only the size,
 * through resolveSize. createBanner then fills a BannerBuilder with the impression id, that size,
 * an api set and MIME types, and builds it. A shared static instance, nullFactory, answers every
 * request with a 0x0 size and a null banner. It is assigned in the static initializer only when
 * DexBridge reports the SDK as enabled, and selectors such as App.StaticAdSelector return it when
 * no banner applies.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.Size;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.core.util.collections.Sets;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.ub.prebid.PrebidAdRequest;
import com.smaato.sdk.ub.util.MimeTypeMapper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

abstract class AbstractBannerFactory {

    @NonNull
    static AbstractBannerFactory nullFactory;

    // The static factory is only set up when SafeDK reports the SDK as enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/ub/prebid/api/model/request/d;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.smaato", "Lcom/smaato/sdk/ub/prebid/api/model/request/d;-><clinit>()V");
            initNullFactory();
            startTimeStats.stopMeasure("Lcom/smaato/sdk/ub/prebid/api/model/request/d;-><clinit>()V");
        }
    }

    /**
     * Assigns nullFactory an anonymous subclass whose two overrides are final, so calls on it
     * never reach the base createBanner and always yield null.
     */
    static void initNullFactory() {
        nullFactory = new AbstractBannerFactory() {
            @NonNull
            @Override
            final Size resolveSize(@NonNull PrebidAdRequest adRequest) {
                return new Size(0, 0);
            }

            @Nullable
            @Override
            final Banner createBanner(String impressionId, @NonNull PrebidAdRequest adRequest) {
                return null;
            }
        };
    }

    @NonNull
    abstract Size resolveSize(@NonNull PrebidAdRequest adRequest);

    /**
     * The size is resolved once, before the builder is filled, so resolveSize runs exactly once
     * per call; build then requires a non-null id, size and MIME list.
     */
    @Nullable
    Banner createBanner(String impressionId, @NonNull PrebidAdRequest adRequest) {
        final Size size = resolveSize(adRequest);
        final Consumer<Banner.BannerBuilder> consumer = (bannerBuilder) -> {
            bannerBuilder.id = impressionId;
            bannerBuilder.width = size.width;
            bannerBuilder.height = size.height;
            // The api set is non-empty only when rich media is requested; an empty set keeps the
            // api key out of the banner's JSON.
            if (adRequest.formats.contains(AdFormat.RICH_MEDIA)) {
                bannerBuilder.api =  Collections.unmodifiableSet(Sets.of(6, 7));
            } else {
                bannerBuilder.api = Collections.emptySet();
            }
            // Copies the formats so that removing VIDEO leaves the request untouched; for example,
            // {STATIC_IMAGE, VIDEO} maps only STATIC_IMAGE to MIME types.
            final Set<AdFormat> adFormats = new HashSet<>(adRequest.formats);
            adFormats.remove(AdFormat.VIDEO);
            bannerBuilder.mimes = Lists.toImmutableList(MimeTypeMapper.toMimeTypes(adFormats));
        };
        final Banner.BannerBuilder builder = new Banner.BannerBuilder();
        consumer.accept(builder);
        return builder.build();
    }
}
