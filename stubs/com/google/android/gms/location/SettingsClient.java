// Stand-in for Google Play services' SettingsClient: the location settings pass when both the
// GPS and the network provider of android.location.LocationManager are enabled; otherwise the
// check fails with a ResolvableApiException (RESOLUTION_REQUIRED) that opens the settings.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;

public final class SettingsClient {

    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The request is not consulted, where Play services judges the settings against its
        // location requests' priorities.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return Task.forResult(new LocationSettingsResponse());
        }
        return Task.forException(
                new ResolvableApiException(LocationSettingsStatusCodes.RESOLUTION_REQUIRED));
    }
}
