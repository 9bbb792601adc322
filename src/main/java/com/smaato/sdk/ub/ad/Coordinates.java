/*
 * Holds a latitude and longitude checked against geographic ranges at construction, and serializes
 * them to a JSON object with lat and lon keys. It also supplies a DI registry with two factories.
 * One builds an ErrorReportBuilder from the container's logger, DataCollector and UbConfig. The
 * other wraps the container's error reporter and that builder in an AdErrorReporter.
 */
package com.smaato.sdk.ub.ad;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.smaato.sdk.core.ErrorReporting;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.ub.config.UbConfig;
import com.smaato.sdk.ub.errorreporter.DiErrorReporter;
import com.smaato.sdk.ub.util.JsonConvertible;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Coordinates implements JsonConvertible {

    @FloatRange(from = -90.0, to = 90.0)
    private float latitude;
    @FloatRange(from = -180.0, to = 180.0)
    private float longitude;

    @NonNull
    public static DiRegistry createRegistry() {
        return DiRegistry.of(
                Coordinates::registerFactories
        );
    }

    private static void registerFactories(DiRegistry registry) {
        registry.registerFactory(ErrorReporting.class, Coordinates::createErrorReporting);
        registry.registerFactory(ErrorReportBuilder.class, Coordinates::createReportBuilder);
    }

    /**
     * The builder argument is resolved from the container, so it comes from the ErrorReportBuilder
     * factory registered alongside this one.
     */
    private static ErrorReporting createErrorReporting(DiConstructor diConstructor) {
        return new AdErrorReporter(
                DiErrorReporter.getErrorReporterFrom(diConstructor),
                diConstructor.get(ErrorReportBuilder.class)
        );
    }

    private static ErrorReportBuilder createReportBuilder(DiConstructor diConstructor) {
        return new ErrorReportBuilder(
                DiLogLayer.getLoggerFrom(diConstructor),
                diConstructor.get(DataCollector.class),
                diConstructor.get(UbConfig.class)
        );
    }

    public Coordinates(@FloatRange(from = -90.0, to = 90.0) final float latitude,
                       @FloatRange(from = -180.0, to = 180.0) final float longitude) {

        // Both range checks include their end points, so latitude 90 and longitude -180 pass,
        // while latitude 90.5 throws an IllegalArgumentException whose message gives the value and
        // the allowed range.
        if (latitude < -90f || latitude > 90f)
            throw new IllegalArgumentException(String.format("lat = %s, but should be within [%s, %s]",
                    latitude, -90f, 90f));
        if (longitude < -180f || longitude > 180f)
            throw new IllegalArgumentException(String.format("lon = %s, but should be within [%s, %s]",
                    longitude, -180f, 180f));

        this.latitude = latitude;
        this.longitude = longitude;
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        // The floats are boxed as Float, so the result holds numbers, for example 52.5 and 13.4
        // become {"lat":52.5,"lon":13.4}.
        final Map<String, Object> map = new HashMap<>();
        map.put("lat", latitude);
        map.put("lon", longitude);
        return new JSONObject(map);
    }
}
