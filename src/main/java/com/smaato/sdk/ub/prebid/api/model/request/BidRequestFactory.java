/*
 * Builds a complete BidRequest for one PrebidAdRequest from collaborators injected at
 * construction: a UUID supplier, app, device and impression factories, a user mapper and GDPR
 * data. create fills a BidRequestBuilder through a consumer, checks the test range and the
 * required fields with Objects.requireNonNull, then copies them into BidRequest. The impression is
 * given the generated request id as its placement id. The only currency sent is the one passed to
 * the constructor.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.gdpr.SomaGdprData;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.core.util.collections.Maps;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.ub.config.PrebidInitConfig;
import com.smaato.sdk.ub.config.Regs;
import com.smaato.sdk.ub.prebid.PrebidAdRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BidRequestFactory {
    @NonNull
    private final Supplier<UUID> uuidSupplier;
    @NonNull
    private final AppBidRequestFactory appFactory;
    @NonNull
    private final DeviceFactory deviceFactory;
    @NonNull
    private final ImpFactory impFactory;
    @NonNull
    private final String currency;
    @NonNull
    private final UserInfoMapper userInfoMapper;
    @NonNull
    private final SomaGdprData gdprData;

    /**
     * Every dependency is checked here, so create calls them without further null checks.
     */
    BidRequestFactory(@NonNull String defaultCurrency,
                      @NonNull Supplier<UUID> uuidSupplier,
                      @NonNull UserInfoMapper userInfoMapper,
                      @NonNull AppBidRequestFactory appFactory,
                      @NonNull DeviceFactory deviceFactory,
                      @NonNull ImpFactory impFactory,
                      @NonNull SomaGdprData gdprData) {
        this.currency = Objects.requireNonNull(defaultCurrency);
        this.uuidSupplier = Objects.requireNonNull(uuidSupplier);
        this.userInfoMapper = Objects.requireNonNull(userInfoMapper);
        this.impFactory = Objects.requireNonNull(impFactory);
        this.appFactory = Objects.requireNonNull(appFactory);
        this.deviceFactory = Objects.requireNonNull(deviceFactory);
        this.gdprData = Objects.requireNonNull(gdprData);
    }

    @NonNull
    public final BidRequest create(@NonNull PrebidAdRequest prebidAdRequest,
                                   @NonNull PrebidInitConfig prebidInitConfig) {
        // A new map on each call; it goes through Maps.toImmutableMap and becomes the request's
        // "ext" object.
        final Map<String, Object> openRTBExtension = new HashMap<>();
        openRTBExtension.put("client", "ubsdkandroid_21.2.1");

        // The consumer sets fields in order. builder.id must be assigned before builder.imps,
        // because createImp receives that id as its placement id.
        final Consumer<BidRequest.BidRequestBuilder> bidRequestBuilderConsumer = builder -> {
            builder.test = 0; // 0:off, 1:on
            builder.at = 2;
            builder.allimps = 0;

            // Each call draws a fresh UUID from the supplier, so the request id and the imp id
            // change with every request.
            builder.id = uuidSupplier.get().toString();
            builder.tmax = prebidInitConfig.getTimeout();
            builder.app = appFactory.createApp(prebidAdRequest.appInfo);
            builder.device = deviceFactory.createDevice();
            builder.user = userInfoMapper.buildUser(prebidAdRequest.userInfo, prebidAdRequest.keyValuePairs);
            builder.currencies = Collections.singletonList(currency);
            builder.imps = Collections.singletonList(impFactory.createImp(builder.id, prebidAdRequest));
            builder.ext = openRTBExtension;
            // COPPA comes from the global SmaatoSdk setting as 1 or 0. GDPR has three states: true
            // gives 1, false gives 0, and an unknown (null) flag stays null.
            builder.regs = new Regs(
                    SmaatoSdk.getCoppa() ? 1 : 0,
                    toCodeOrNull(gdprData.isGdprEnabled())
            );
        };

        final BidRequest.BidRequestBuilder bidRequestBuilder = new BidRequest.BidRequestBuilder();
        bidRequestBuilderConsumer.accept(bidRequestBuilder);

        // The test range is checked after the consumer runs, so the [0, 1] rule holds whatever the
        // consumer assigns.
        Objects.requireNonNull(bidRequestBuilder.test);
        if (bidRequestBuilder.test < 0 || bidRequestBuilder.test > 1) {
            throw new IllegalArgumentException(String.format(
                    "parameter test = %s, should be within [%s, %s]",
                    bidRequestBuilder.test, 0, 1));
        }

        // tmax, at and allimps are unboxed from the builder's wrapper types after the null check.
        // Seats and both blocked lists are passed as Lists.toImmutableList(null), and user may
        // stay null.
        return new BidRequest(
                Objects.requireNonNull(bidRequestBuilder.id),
                bidRequestBuilder.test,
                Objects.requireNonNull(bidRequestBuilder.tmax),
                Objects.requireNonNull(bidRequestBuilder.at),
                Objects.requireNonNull(bidRequestBuilder.allimps),
                Objects.requireNonNull(bidRequestBuilder.app),
                Objects.requireNonNull(bidRequestBuilder.device),
                Lists.toImmutableList(Objects.requireNonNull(bidRequestBuilder.imps)),
                Lists.toImmutableList(null),
                Lists.toImmutableList(bidRequestBuilder.currencies),
                Lists.toImmutableList(null),
                Lists.toImmutableList(null),
                Maps.toImmutableMap(Objects.requireNonNull(bidRequestBuilder.ext)),
                Objects.requireNonNull(bidRequestBuilder.regs),
                bidRequestBuilder.user
        );
    }

    /**
     * Turns a nullable Boolean into a nullable code: null gives null, true gives 1, false gives 0.
     * The int result of the nested conditional is boxed to Integer.
     */
    @Nullable
    private static Integer toCodeOrNull(@Nullable Boolean gdprEnabled) {
        return gdprEnabled == null ? null : gdprEnabled ? 1 : 0;
    }
}
