/*
 * Builds the single impression for a bid request. createImp chooses a video config and a banner
 * factory for the request through the two injected functions and fills an ImpBuilder through a
 * consumer. It throws if both banner and video are null, then copies the checked fields into an
 * Imp. The interstitial flag comes from the request's presenter class. Video requests get a
 * privacyIcon entry in ext, taken from a static value that is set during class initialization.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.collections.Maps;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.ub.prebid.PrebidAdRequest;
import com.smaato.sdk.ub.prebid.api.PrebidRequestException;

import java.util.HashMap;
import java.util.Map;

public class ImpFactory {
    /**
     * Starts as null and becomes 1 only when initStaticFields runs from the static block.
     * createImp reads it for video requests.
     */
    private static Integer privacyIconValue = null;

    @NonNull
    private final String bidFloorCur;
    @NonNull
    private final Function<PrebidAdRequest, AbstractBannerFactory> sizeProviderFunction;
    @NonNull
    private final Function<PrebidAdRequest, AdRequestFactory> formatConfigFunction;
    /**
     * Selects the bid floor that is sent: true gives 1, false gives 0.
     */
    private final boolean bidFloorFlag;
    private final int secure = 0;

    // Static initialization is measured by SafeDK and only runs when the SDK is enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/ub/prebid/api/model/request/j;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.smaato", "Lcom/smaato/sdk/ub/prebid/api/model/request/j;-><clinit>()V");
            initStaticFields();
            startTimeStats.stopMeasure("Lcom/smaato/sdk/ub/prebid/api/model/request/j;-><clinit>()V");
        }
    }

    /**
     * Sets privacyIconValue to 1. It is the only code that writes that field, so until it runs,
     * video imps carry a null privacyIcon.
     */
    static void initStaticFields() {
        privacyIconValue = 1;
    }

    /**
     * The three reference arguments are checked here, so createImp can use them without further
     * checks.
     */
    ImpFactory(int secure,
               @NonNull String bidFloorCur,
               @NonNull Function<PrebidAdRequest, AbstractBannerFactory> sizeProviderFunction,
               @NonNull Function<PrebidAdRequest, AdRequestFactory> formatConfigFunction,
               boolean bidFloorFlag) {
        this.bidFloorCur = Objects.requireNonNull(bidFloorCur);
        this.sizeProviderFunction = Objects.requireNonNull(sizeProviderFunction);
        this.formatConfigFunction = Objects.requireNonNull(formatConfigFunction);
        this.bidFloorFlag = bidFloorFlag;
    }

    @Nullable
    public final Imp createImp(@NonNull String placementId,
                               @NonNull PrebidAdRequest prebidAdRequest) {
        Objects.requireNonNull(placementId);

        // Created before the builder so that this same map becomes the imp's ext. Only requests
        // whose formats include VIDEO get the privacyIcon key; all others send an empty ext.
        Map<String, Object> openRtbExtension = new HashMap<>();
        if (prebidAdRequest.formats.contains(AdFormat.VIDEO)) {
            openRtbExtension.put("privacyIcon", privacyIconValue);
        }

        final Consumer<Imp.ImpBuilder> impBuilderConsumer = builder -> {
            builder.id = placementId;
            // Both functions are applied on every call, whatever the request's formats. The check
            // after the consumer accepts a null from one of them but not from both.
            builder.video = formatConfigFunction.apply(prebidAdRequest).createVideo();
            builder.banner = sizeProviderFunction.apply(prebidAdRequest).createBanner(placementId, prebidAdRequest);
            builder.tagId = prebidAdRequest.adSpaceId;
            // A presenter class that implements InterstitialAdPresenter or RewardedAdPresenter
            // gives 1; a class assignable to neither gives 0.
            builder.instl = isInterstitialAdRequest(prebidAdRequest)? 1 : 0;
            builder.secure = secure;
            builder.bidFloorCur = bidFloorCur;
            builder.bidFloor = bidFloorFlag ? 1 : 0;
            builder.ext = openRtbExtension;
        };

        final Imp.ImpBuilder impBuilder = new Imp.ImpBuilder();
        impBuilderConsumer.accept(impBuilder);

        // Throws PrebidRequestException when neither config came back, so every Imp returned has a
        // banner, a video or both.
        if (null == impBuilder.banner && null == impBuilder.video) {
            throw new PrebidRequestException("Unable to Build Imp Object (OpenRTB 2.3 Section 3.2.2). Banner and Video parameters are missed");
        }

        Objects.requireNonNull(impBuilder.ext, "Imp section should has extension with privacyIcon param.");

        return new Imp(
                Objects.requireNonNull(impBuilder.id),
                Objects.requireNonNull(impBuilder.instl),
                Objects.requireNonNull(impBuilder.secure),
                Objects.requireNonNull(impBuilder.bidFloor),
                Objects.requireNonNull(impBuilder.bidFloorCur),
                Objects.requireNonNull(impBuilder.tagId),
                Maps.toImmutableMap(impBuilder.ext),
                impBuilder.banner,
                impBuilder.video,
                null,
                null);
    }

    /**
     * isAssignableFrom also matches subclasses and implementations, so any presenter deriving from
     * either interface counts as interstitial.
     */
    private boolean isInterstitialAdRequest(@NonNull PrebidAdRequest prebidAdRequest) {
        return InterstitialAdPresenter.class.isAssignableFrom(prebidAdRequest.adPresenterConfig.getAdPresenterClass()) ||
                RewardedAdPresenter.class.isAssignableFrom(prebidAdRequest.adPresenterConfig.getAdPresenterClass());
    }
}
