/*
 * An immutable latitude and longitude pair, which DataCollector builds from the device's newest
 * last known location.
 */
package com.smaato.sdk.core;

public final class LatLng {

    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
