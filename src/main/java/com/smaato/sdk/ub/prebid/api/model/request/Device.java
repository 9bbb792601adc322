/*
 * Holds the device data of a bid request and writes it as JSON. toJson always emits size, device
 * type, connection type, lmt, user agent, make, language, model, OS version and OS. It adds ifa,
 * carrier and geo only when they are present. DeviceFactory fills a DeviceBuilder and calls build,
 * which requires every numeric and string field except geo. build always passes null for carrier
 * and ifa, so builder-made devices never carry those two keys.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.ub.ad.Coordinates;
import com.smaato.sdk.ub.util.JsonConvertible;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class Device implements JsonConvertible {

    private int width;

    private int height;

    private int deviceType;

    private int connectionType;

    private int lmt;

    @NonNull
    private String userAgent;

    @NonNull
    private String make;

    @NonNull
    private String language;

    @NonNull
    private String model;

    @NonNull
    private String osVersion;

    @NonNull
    private String os;

    @Nullable
    private Coordinates geo;

    @Nullable
    private String carrier;

    @Nullable
    private String ifa;

    /**
     * The parameter order differs from the builder's: carrier comes before coordinates and ifa
     * comes last. Since carrier and ifa are both String, swapping them would still compile.
     */
    private Device(int width,
            int height,
            int deviceType,
            int connectionType,
            int lmt,
            @NonNull String userAgent,
            @NonNull String make,
            @NonNull String language,
            @NonNull String model,
            @NonNull String osVersion,
            @NonNull String os,
            @Nullable String carrier,
            @Nullable Coordinates coordinates,
            @Nullable String ifa) {
        this.width = width;
        this.height = height;
        this.deviceType = deviceType;
        this.ifa = ifa;
        this.osVersion = osVersion;
        this.lmt = lmt;
        this.connectionType = connectionType;
        this.os = os;
        this.make = make;
        this.userAgent = userAgent;
        this.model = model;
        this.language = language;
        this.geo = coordinates;
        this.carrier = carrier;
    }

    @NonNull
    @Override
    public final JSONObject toJson() {
        final Map<String, Object> result = new HashMap<>();
        result.put("w", this.width);
        result.put("h", this.height);
        result.put("devicetype", this.deviceType);
        result.put("connectiontype", this.connectionType);
        result.put("lmt", this.lmt);
        result.put("ua", this.userAgent);
        result.put("make", this.make);
        result.put("language", this.language);
        result.put("model", this.model);
        result.put("osv", this.osVersion);
        result.put("os", this.os);

        if (this.ifa != null) {
            result.put("ifa", this.ifa);
        }
        if (this.carrier != null) {
            result.put("carrier", this.carrier);
        }
        if (this.geo != null) {
            // geo is nested as its own JSON object built by Coordinates.toJson.
            result.put("geo", this.geo.toJson());
        }
        return new JSONObject(result);
    }

    /**
     * The fields are boxed so that an unset one stays null. build passes each one through
     * requireNonNull, except geo, which may remain null.
     */
    public final static class DeviceBuilder {

        @Nullable
        public Integer width;

        @Nullable
        public Integer height;

        @Nullable
        public Integer deviceType;

        @Nullable
        public Integer connectionType;

        @Nullable
        public Integer lmt;

        @Nullable
        public String userAgent;

        @Nullable
        public String make;

        @Nullable
        public String language;

        @Nullable
        public String model;

        @Nullable
        public String osVersion;

        @Nullable
        public String os;

        @Nullable
        public Coordinates geo;

        Device build() {
            // The Integer results are unboxed into int parameters, so a null one would throw
            // NullPointerException at this call.
            return new Device(Objects.requireNonNull(this.width),
                    Objects.requireNonNull(this.height),
                    Objects.requireNonNull(this.deviceType),
                    Objects.requireNonNull(this.connectionType),
                    Objects.requireNonNull(this.lmt),
                    Objects.requireNonNull(this.userAgent),
                    Objects.requireNonNull(this.make),
                    Objects.requireNonNull(this.language),
                    Objects.requireNonNull(this.model),
                    Objects.requireNonNull(this.osVersion),
                    Objects.requireNonNull(this.os),
                    null,
                    this.geo,
                    null);
        }

        DeviceBuilder() {
        }
    }
}
