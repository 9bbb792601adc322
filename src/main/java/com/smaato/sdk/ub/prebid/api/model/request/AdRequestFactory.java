/*
 * Builds the video section of a prebid ad request. createVideo gets the ad size from DeviceUtils
 * for the large or normal format and puts a "rewarded" flag of 1 or 0 into an ext map. It then
 * lets fillBuilder fill a PrebidVideo.Builder with fixed values plus the subclass's skip settings.
 * Finally it checks the builder's required fields and ranges and copies them into a PrebidVideo
 * with immutable collections. Subclasses supply only getSkip, getSkipMin and isRewarded, and the
 * shared instance empty is created by the static initializer.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.ad.AdDimension;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.core.util.collections.Maps;
import com.smaato.sdk.core.util.collections.Sets;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.ub.util.DeviceUtils;
import com.smaato.sdk.ub.util.MimeTypeMapper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract class AdRequestFactory {

    /**
     * Set at construction and passed to DeviceUtils.getAdDimension on every createVideo call, so
     * it selects which size ends up in w and h.
     */
    private final boolean isLarge;

    AdRequestFactory(boolean isLarge) {
        this.isLarge = isLarge;
    }

    /**
     * Must return 0 or 1, because createVideo throws IllegalArgumentException for any other value,
     * such as 2 or -1.
     */
    abstract int getSkip();

    /**
     * Copied to skipmin with no range check; createVideo only requires it to be non-null, which a
     * boxed int always is.
     */
    abstract int getSkipMin();

    /**
     * Decides the ext "rewarded" entry: true gives 1 and false gives 0.
     */
    abstract boolean isRewarded();

    /**
     * Assigned only by initEmpty, so if the SDK check in the static block fails it stays null
     * until initEmpty is called directly.
     */
    @NonNull
    static AdRequestFactory empty;

    // SafeDK instrumentation: the default instance is only created when the SDK is enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/ub/prebid/api/model/request/r;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/ub/prebid/api/model/request/r;-><clinit>()V");
            initEmpty();
            instance.stopMeasure("Lcom/smaato/sdk/ub/prebid/api/model/request/r;-><clinit>()V");
        }
    }

    /**
     * Each call replaces empty with a new anonymous instance that reports no skip and no reward.
     */
    static void initEmpty() {
        // Placeholder whose createVideo returns null, so callers must handle a null request.
        empty = new AdRequestFactory(false) {
            @Override
            int getSkip() {
                return 0;
            }

            @Override
            int getSkipMin() {
                return 0;
            }

            @Override
            boolean isRewarded() {
                return false;
            }

            @Override
            PrebidVideo createVideo() {
                return null;
            }
        };
    }

    @Nullable
    PrebidVideo createVideo() {
        AdDimension adDimension = DeviceUtils.getAdDimension(isLarge);
        final Map<String, Object> ext = new HashMap<>();
        ext.put("rewarded", isRewarded() ? 1 : 0);
        // The lambda only defers to fillBuilder, so every builder field is set before any of the
        // checks below run.
        final Consumer<PrebidVideo.Builder> filler = builder -> fillBuilder(adDimension, ext, builder);
        final PrebidVideo.Builder requestBuilder = new PrebidVideo.Builder();
        filler.accept(requestBuilder);

        // fillBuilder always sets boxingAllowed to 1, so this range check passes unless
        // fillBuilder is changed.
        Objects.requireNonNull(requestBuilder.boxingAllowed);
        if (requestBuilder.boxingAllowed < 0 || requestBuilder.boxingAllowed > 1) {
            throw new IllegalArgumentException(
                    String.format("parameter boxingallowed = %s, should be within [%s, %s]", requestBuilder.boxingAllowed, 0, 1));
        }

        // skip comes straight from getSkip, so a subclass returning a value outside 0 to 1 is
        // rejected here.
        Objects.requireNonNull(requestBuilder.skip);
        if (requestBuilder.skip < 0 || requestBuilder.skip > 1) {
            throw new IllegalArgumentException(
                    String.format("parameter skip = %s, should be within [%s, %s]", requestBuilder.skip, 0, 1));
        }

        Objects.requireNonNull(requestBuilder.ext, "Video section should has extension with rewarded param.");

        // Width, height, skipMin, both durations, mimes, protocols and playbackMethod must be
        // non-null or requireNonNull throws. api, linearity and startDelay pass through unchecked,
        // and sequence, maxExtended and both bitrates are always null from this factory.
        return new PrebidVideo(Objects.requireNonNull(requestBuilder.width),
                Objects.requireNonNull(requestBuilder.height),
                requestBuilder.skip,
                Objects.requireNonNull(requestBuilder.skipMin),
                Objects.requireNonNull(requestBuilder.minDuration),
                Objects.requireNonNull(requestBuilder.maxDuration),
                requestBuilder.boxingAllowed,
                Lists.toImmutableList(Objects.requireNonNull(requestBuilder.mimes)),
                Sets.toImmutableSet(Objects.requireNonNull(requestBuilder.protocols)),
                Sets.toImmutableSet(Objects.requireNonNull(requestBuilder.playbackMethod)),
                Sets.toImmutableSet(requestBuilder.api),
                Sets.toImmutableSet(null),
                Sets.toImmutableSet(null),
                Lists.toImmutableList( null),
                Maps.toImmutableMap(requestBuilder.ext),
                requestBuilder.linearity,
                requestBuilder.startDelay,
                null,
                null,
                null,
                null
        );
    }

    /**
     * Fills the builder with fixed request values: boxing allowed, start delay 0, linearity 1, a 5
     * to 30 second duration, an empty playback method set, one protocol value and one api value,
     * and the mime types for AdFormat.VIDEO.
     */
    private void fillBuilder(AdDimension adDimension, Map<String, Object> ext, PrebidVideo.Builder r) {
        r.width = adDimension.getWidth();
        r.height = adDimension.getHeight();
        r.boxingAllowed = 1;
        r.startDelay = 0;
        r.skip = getSkip();
        r.skipMin = getSkipMin();
        r.linearity = 1;
        r.playbackMethod = Collections.emptySet();
        r.protocols = Collections.singleton(11);
        r.minDuration = 5;
        r.maxDuration = 30;
        r.mimes = Lists.toImmutableList(MimeTypeMapper.getMimeTypes(AdFormat.VIDEO));
        r.ext = ext;

        r.api = Collections.singleton(7);
    }
}
