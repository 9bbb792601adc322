/*
 * Reads device state afresh on every call, with no caching. getSystemInfo gathers the WebView
 * default user agent, the secure limit-ad-tracking setting and the kind of the active network.
 * getLocationData picks the most recent last known fix across all location providers. Each reader
 * asks Android system services through the one stored Context, so calls may be made in any order
 * and repeated, and results can differ between calls as the device changes.
 */
package com.smaato.sdk.core.datacollector;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.LatLng;
import com.smaato.sdk.core.network.NetworkConnectionType;
import com.smaato.sdk.core.util.Objects;

/**
 * Reads the device's state from the Android host on each call.
 */
public class DataCollector {

    /**
     * Key looked up in Settings.Secure; a stored nonzero value means tracking is limited.
     */
    private static final String LIMIT_AD_TRACKING = "limit_ad_tracking";

    @NonNull
    private final Context context;

    public DataCollector(@NonNull Context context) {
        this.context = Objects.requireNonNull(context);
    }

    @NonNull
    public SystemInfo getSystemInfo() {
        return new SystemInfo(WebSettings.getDefaultUserAgent(context),
                readLimitAdTracking(),
                readConnectionType());
    }

    /**
     * The newest last known location of any provider, only while the app holds a location
     * permission; null otherwise or when none is known.
     */
    @Nullable
    public LatLng getLocationData() {
        // Either fine or coarse permission is enough; with neither, no location service is
        // touched.
        if (!isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && !isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return null;
        }
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Starts empty so the first non-null fix is taken. A later fix replaces it only when
        // strictly newer, so of two fixes with equal times the one from the earlier provider
        // stays.
        Location newest = null;
        for (String provider : locationManager.getAllProviders()) {
            // A provider with no last known fix gives null and is skipped.
            final Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        // Only the coordinates are kept; the fix's time, accuracy and provider are dropped.
        return newest == null ? null : new LatLng(newest.getLatitude(), newest.getLongitude());
    }

    private boolean isGranted(@NonNull String permission) {
        // Any result other than PERMISSION_GRANTED counts as not granted.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Nullable
    private Boolean readLimitAdTracking() {
        try {
            // Any nonzero stored value maps to true and zero maps to false.
            return Settings.Secure.getInt(context.getContentResolver(), LIMIT_AD_TRACKING) != 0;
        } catch (Settings.SettingNotFoundException e) {
            // A missing setting gives null, so callers can tell unknown apart from false.
            return null;
        }
    }

    @Nullable
    private NetworkConnectionType readConnectionType() {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, or one that is not connected, gives null rather than a type.
        if (networkInfo == null || !networkInfo.isConnected()) {
            return null;
        }
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkConnectionType.WIFI;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkConnectionType.ETHERNET;
            case ConnectivityManager.TYPE_MOBILE:
                // Mobile networks are graded by their subtype; for example NETWORK_TYPE_LTE gives
                // CARRIER_4G.
                return toCarrierType(networkInfo.getSubtype());
            default:
                // Any other transport type, for example Bluetooth, is reported as OTHER.
                return NetworkConnectionType.OTHER;
        }
    }

    @NonNull
    private static NetworkConnectionType toCarrierType(int networkType) {
        // Maps telephony subtypes onto generations; IWLAN is counted with LTE as 4G.
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NetworkConnectionType.CARRIER_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NetworkConnectionType.CARRIER_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return NetworkConnectionType.CARRIER_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkConnectionType.CARRIER_5G;
            default:
                // Unlisted subtypes, NETWORK_TYPE_UNKNOWN among them, end up here.
                return NetworkConnectionType.CARRIER_UNKNOWN;
        }
    }
}
