/*
 * Writes the bid request's app object, which holds only an id, and wires the request-building
 * factories into a DiRegistry. Each registered factory method pulls its dependencies from the
 * DiConstructor, so ImpFactory, DeviceFactory and the others are assembled from types such as
 * Application, DataCollector and SomaGdprDataSource. Two nested selectors map a PrebidAdRequest to
 * a format config. VideoAdSelector handles video requests and StaticAdSelector handles static
 * image or rich media. When nothing matches, they fall back to AdRequestFactory.empty and
 * AbstractBannerFactory.nullFactory respectively.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.util.CurrentTimeProvider;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.ub.prebid.PrebidAdRequest;
import com.smaato.sdk.ub.util.DeviceUtils;
import com.smaato.sdk.ub.util.JsonConvertible;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * The bid request's app object; also registers the request factories for DI.
 */
public class App implements JsonConvertible {

    @NonNull
    public static DiRegistry createDiRegistry() {
        return DiRegistry.of(App::registerFactories);
    }

    /**
     * BidRequestFactory, DeviceFactory and others resolve further types registered here, such as
     * UserInfoMapper and GeoProvider, through the same constructor, so these entries depend on one
     * another.
     */
    static void registerFactories(DiRegistry registry) {
        registry.registerFactory(BidRequestFactory.class, App::createBidRequestFactory);
        registry.registerFactory(ImpFactory.class, App::createImpFactory);
        registry.registerFactory(AppBidRequestFactory.class, App::createAppBidRequestFactory);
        registry.registerFactory(DeviceFactory.class, App::createDeviceFactory);
        registry.registerFactory(UserInfoMapper.class, App::createUserInfoMapper);
        registry.registerFactory(GeoProvider.class, App::createGeoProvider);
    }

    /**
     * The currency is fixed to USD and ids come from UUID::randomUUID. The GDPR data is read once,
     * when this factory is created, and not again per request.
     */
    static BidRequestFactory createBidRequestFactory(final DiConstructor constructor) {
        return new BidRequestFactory(
                "USD",
                UUID::randomUUID,
                constructor.get(UserInfoMapper.class),
                constructor.get(AppBidRequestFactory.class),
                constructor.get(DeviceFactory.class),
                constructor.get(ImpFactory.class),
                constructor.get(SomaGdprDataSource.class).getSomaGdprData());
    }

    static ImpFactory createImpFactory(final DiConstructor constructor) {
        // The selectors' isLarge flag is true only for a phone; the separate "https_only"
        // value from DI is passed on to ImpFactory.
        final boolean isLarge = DeviceUtils.getDeviceType(constructor.get(Application.class)) == DeviceUtils.DEVICE_TYPE_PHONE;
        // The first argument is fixed at 0 and the currency at USD. The same isLarge value goes to
        // both selectors.
        return new ImpFactory(0,
                "USD",
                new StaticAdSelector(isLarge),
                new VideoAdSelector(isLarge),
                constructor.get("https_only", Boolean.class));
    }

    static AppBidRequestFactory createAppBidRequestFactory(final DiConstructor constructor) {
        // Only the Application's package name is taken.
        return new AppBidRequestFactory(constructor.get(Application.class).getPackageName());
    }

    /**
     * The device type and the user agent are read once here and kept for every Device this factory
     * builds.
     */
    static DeviceFactory createDeviceFactory(final DiConstructor constructor) {
        final Application context = constructor.get(Application.class);

        final DataCollector dataCollector = constructor.get(DataCollector.class);

        final String userAgent = dataCollector.getSystemInfo().getUserAgent();

        return new DeviceFactory
                (DeviceUtils.getDeviceType(context),
                        userAgent, constructor.get(DataCollector.class),
                        constructor.get(GeoProvider.class));
    }

    static UserInfoMapper createUserInfoMapper(final DiConstructor constructor) {
        return new UserInfoMapper
                (constructor.get(SomaGdprDataSource.class),
                        constructor.get(CurrentTimeProvider.class));
    }

    static GeoProvider createGeoProvider(final DiConstructor constructor) {
        return new GeoProvider(constructor.get(DataCollector.class));
    }

    @NonNull
    private String id;

    App(String appId) {
        this.id = Objects.requireNonNull(appId);
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        final Map<String, Object> result = new HashMap<>();
        // The resulting JSON has a single key, id.
        result.put("id", id);
        return new JSONObject(result);
    }

    /**
     * Returns a video config only when the request lists VIDEO. Interstitial presenters get
     * VideoFormatConfig, rewarded presenters get InterstitialFormatConfig, and every other case
     * gets AdRequestFactory.empty. The interstitial check runs first, so a class assignable to
     * both types gets VideoFormatConfig.
     */
    static final class VideoAdSelector implements Function {

        private final boolean isLarge;

        private VideoAdSelector(boolean isLarge) {
            this.isLarge = isLarge;
        }

        @NonNull
        @Override
        public final Object apply(@NonNull Object object) {
            // The argument is cast without a check, so anything other than a PrebidAdRequest
            // throws ClassCastException.
            final PrebidAdRequest adRequest = (PrebidAdRequest) object;
            final Class<?> clazz = adRequest.adPresenterConfig.getAdPresenterClass();

            if (adRequest.formats.contains(AdFormat.VIDEO)) {
                if (InterstitialAdPresenter.class.isAssignableFrom(clazz)) {
                    return new VideoFormatConfig(this.isLarge);
                } else if (RewardedAdPresenter.class.isAssignableFrom(clazz)) {
                    return new InterstitialFormatConfig(this.isLarge);
                }
            }
            return AdRequestFactory.empty;
        }
    }

    /**
     * Returns a banner factory when the request has rich media or a static image. Interstitial
     * presenters get a FixedSizeProvider, banner presenters get a new UbBannerFactory, and
     * everything else gets the shared nullFactory. Interstitial is tested first.
     */
    static final class StaticAdSelector implements Function {

        private boolean isLarge;

        private StaticAdSelector(boolean isLarge) {
            this.isLarge = isLarge;
        }

        @NonNull
        @Override
        public final Object apply(@NonNull Object object) {
            final PrebidAdRequest adRequest = (PrebidAdRequest) object;
            Class<?> clazz = adRequest.adPresenterConfig.getAdPresenterClass();
            // One static format is enough, so a request of {VIDEO, STATIC_IMAGE} still takes this
            // branch.
            if (Lists.any(adRequest.formats, StaticAdSelector::isStaticFormat)) {
                if (InterstitialAdPresenter.class.isAssignableFrom(clazz)) {
                    return new FixedSizeProvider(this.isLarge);
                } else if (BannerAdPresenter.class.isAssignableFrom(clazz)) {
                    return new UbBannerFactory();
                }
            }
            return AbstractBannerFactory.nullFactory;
        }

        static boolean isStaticFormat(AdFormat adFormat) {
            return adFormat == AdFormat.RICH_MEDIA || adFormat == AdFormat.STATIC_IMAGE;
        }
    }
}
