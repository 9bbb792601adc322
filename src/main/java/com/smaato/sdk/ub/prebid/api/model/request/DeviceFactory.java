/*
 * Builds a Device for each request from two kinds of values. Fixed values given at construction
 * are the device type and user agent. Live values read on each call are display size, OS version,
 * the limit-ad-tracking flag, network type, locale and location from GeoProvider. createDevice
 * fills a DeviceBuilder through a Consumer and returns the built Device.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.datacollector.SystemInfo;
import com.smaato.sdk.core.network.NetworkConnectionType;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.ub.util.DeviceUtils;

import java.util.Locale;

class DeviceFactory {

    private final int deviceType;

    @NonNull
    private final String userAgent;

    @NonNull
    private final DataCollector dataCollector;

    @NonNull
    private final GeoProvider geoProvider;

    DeviceFactory(int deviceType,
                  @NonNull String userAgent,
                  @NonNull DataCollector dataCollector,
                  @NonNull GeoProvider geoProvider) {
        this.deviceType = deviceType;
        this.userAgent = Objects.requireNonNull(userAgent);
        this.dataCollector = Objects.requireNonNull(dataCollector);
        this.geoProvider = Objects.requireNonNull(geoProvider);
    }

    @NonNull
    public final Device createDevice() {
        final SystemInfo systemInfo = this.dataCollector.getSystemInfo();
        // lmt is 0 only when the flag is known and false. A null or true flag yields 1, so an
        // unknown tracking state is reported the same as a limited one.
        final int lmt = systemInfo.isGoogleLimitAdTrackingEnabled() != null &&
                !systemInfo.isGoogleLimitAdTrackingEnabled() ? 0 : 1;
        final NetworkConnectionType connectionType = this.dataCollector.getSystemInfo().getNetworkConnectionType();
        final Locale locale = Locale.getDefault();

        final Consumer<Device.DeviceBuilder> consumer = builder -> {
            // Width and height are the system display metrics in pixels, read anew on each call.
            builder.width = Resources.getSystem().getDisplayMetrics().widthPixels;
            builder.height = Resources.getSystem().getDisplayMetrics().heightPixels;
            builder.deviceType = this.deviceType;
            builder.osVersion = String.valueOf(Build.VERSION.SDK_INT);
            builder.lmt = lmt;
            // A missing network type becomes 0 instead of being passed to DeviceUtils.
            builder.connectionType = connectionType == null ? 0 : DeviceUtils.toConnectionType(connectionType);
            builder.os = "Android";
            builder.make = Build.MANUFACTURER;
            builder.userAgent = userAgent;
            builder.model = Build.MODEL;
            // Falls back to the root locale's language if the default locale is null.
            builder.language = locale == null ? Locale.ROOT.getLanguage() : locale.getLanguage();
            builder.geo = this.geoProvider.getGeoLocation();
        };
        final Device.DeviceBuilder deviceBuilder = new Device.DeviceBuilder();
        consumer.accept(deviceBuilder);
        return deviceBuilder.build();

    }
}
