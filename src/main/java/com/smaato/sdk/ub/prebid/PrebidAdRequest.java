/*
 * Holds one ad request in public final fields that are set once in the constructor and read
 * directly by whoever builds the bid. Each argument marked @NonNull goes through
 * Objects.requireNonNull before it is stored. The two nullable ones, bannerSize and keyValuePairs,
 * are stored as given.
 */
package com.smaato.sdk.ub.prebid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenterConfig;
import com.smaato.sdk.core.ad.UserInfo;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.collections.Sets;
import com.smaato.sdk.ub.UBBannerSize;

import java.util.Set;

/**
 * One ad request of the publisher: the formats it accepts, the presenter that will show the ad,
 * and who asks for it.
 */
public final class PrebidAdRequest {

    @NonNull
    public final Set<AdFormat> formats;
    @NonNull
    public final AdPresenterConfig adPresenterConfig;
    @NonNull
    public final String adSpaceId;
    /**
     * Needed only for banner presenters.
     */
    @Nullable
    public final UBBannerSize bannerSize;
    /**
     * The publisher id.
     */
    @NonNull
    public final String appInfo;
    @NonNull
    public final UserInfo userInfo;
    @Nullable
    public final KeyValuePairs keyValuePairs;

    public PrebidAdRequest(@NonNull Set<AdFormat> formats,
                           @NonNull AdPresenterConfig adPresenterConfig,
                           @NonNull String adSpaceId,
                           @Nullable UBBannerSize bannerSize,
                           @NonNull String appInfo,
                           @NonNull UserInfo userInfo,
                           @Nullable KeyValuePairs keyValuePairs) {
        // The format set is checked and then stored through Sets.toImmutableSet, so readers get
        // that set rather than the caller's reference.
        this.formats = Sets.toImmutableSet(Objects.requireNonNull(formats));
        this.adPresenterConfig = Objects.requireNonNull(adPresenterConfig);
        this.adSpaceId = Objects.requireNonNull(adSpaceId);
        // Left unchecked because interstitial and rewarded requests carry no size; the factory
        // test passes null for both.
        this.bannerSize = bannerSize;
        this.appInfo = Objects.requireNonNull(appInfo);
        this.userInfo = Objects.requireNonNull(userInfo);
        // Null means the publisher gave no custom key-value targeting.
        this.keyValuePairs = keyValuePairs;
    }
}
