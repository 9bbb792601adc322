/*
 * Turns the DataCollector's location data into Coordinates for the bid request, or returns null
 * when no location is available. Latitude and longitude are narrowed from double to float.
 */
package com.smaato.sdk.ub.prebid.api.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.LatLng;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.ub.ad.Coordinates;

public class GeoProvider {

    @NonNull
    private final DataCollector dataCollector;

    GeoProvider(@NonNull DataCollector dataCollector) {
        this.dataCollector = Objects.requireNonNull(dataCollector);
    }

    @Nullable
    public final Coordinates getGeoLocation() {
        final LatLng locationData = this.dataCollector.getLocationData();
        if (locationData == null) {
            // A null result leaves geo unset, so Device omits its geo key.
            return null;
        } else {
            return new Coordinates((float) locationData.getLatitude(),
                    (float) locationData.getLongitude());
        }
    }
}
