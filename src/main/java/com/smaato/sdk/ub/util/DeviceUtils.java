package com.smaato.sdk.ub.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdDimension;
import com.smaato.sdk.core.network.NetworkConnectionType;

public final class DeviceUtils {

    public static final int DEVICE_TYPE_PHONE = 4;
    private static final int DEVICE_TYPE_TABLET = 5;
    private static final int TABLET_MIN_WIDTH_DP = 600;

    private DeviceUtils() {
    }

    /**
     * The full-screen ad size for the device's current orientation: the tablet size when isLarge,
     * else the phone size.
     */
    @NonNull
    public static AdDimension getAdDimension(boolean isLarge) {
        // Resources.getSystem() gives the system configuration, so no Context is needed. The
        // answer follows the current rotation, so the size can differ between calls.
        final boolean landscape = Resources.getSystem().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        if (isLarge) {
            return landscape ? AdDimension.FULLSCREEN_LANDSCAPE_TABLET : AdDimension.FULLSCREEN_PORTRAIT_TABLET;
        }
        return landscape ? AdDimension.FULLSCREEN_LANDSCAPE : AdDimension.FULLSCREEN_PORTRAIT;
    }

    /**
     * OpenRTB device type: 5 for a tablet (smallest width of 600dp or more), else 4 for a phone.
     */
    public static int getDeviceType(@NonNull Context context) {
        // smallestScreenWidthDp does not change with rotation, so the device type is the same in
        // both orientations. For example, 600 gives 5 and 599 gives 4.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP
                ? DEVICE_TYPE_TABLET : DEVICE_TYPE_PHONE;
    }

    /**
     * OpenRTB connection type: 1 ethernet, 2 wifi, 3 cellular of unknown generation, 4 2G, 5 3G,
     * 6 4G, 7 5G, 0 anything else.
     */
    public static int toConnectionType(@NonNull NetworkConnectionType connectionType) {
        // Switching on a null enum throws NullPointerException, so a null connectionType never
        // reaches default.
        switch (connectionType) {
            case ETHERNET:
                return 1;
            case WIFI:
                return 2;
            case CARRIER_UNKNOWN:
                return 3;
            case CARRIER_2G:
                return 4;
            case CARRIER_3G:
                return 5;
            case CARRIER_4G:
                return 6;
            case CARRIER_5G:
                return 7;
            // Every connection type not listed above maps to 0.
            default:
                return 0;
        }
    }
}
