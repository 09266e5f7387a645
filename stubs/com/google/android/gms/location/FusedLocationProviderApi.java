// Stand-in for Google Play services' FusedLocationProviderApi: location updates are
// android.location.LocationManager's updates from each enabled provider (the passive one, which
// repeats the others, left out), at the request's fastest interval and smallest displacement,
// delivered on the main looper to the LocationListener.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiClient;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FusedLocationProviderApi {

    private final Map<LocationListener, List<android.location.LocationListener>> registrations =
            new HashMap<>();

    public void requestLocationUpdates(
            GoogleApiClient client, LocationRequest request, LocationListener listener) {
        removeLocationUpdates(client, listener);
        LocationManager manager = locationManager(client);
        List<android.location.LocationListener> forwarders = new ArrayList<>();
        for (String provider : manager.getProviders(true)) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                continue;
            }
            android.location.LocationListener forwarder = listener::onLocationChanged;
            // The request's priority and interval are ignored, and updates come on the main looper
            // whatever the calling thread, where Play services delivers them on the calling
            // thread's looper.
            manager.requestLocationUpdates(provider, request.getFastestInterval(),
                    request.getSmallestDisplacement(), forwarder, Looper.getMainLooper());
            forwarders.add(forwarder);
        }
        registrations.put(listener, forwarders);
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        List<android.location.LocationListener> forwarders = registrations.remove(listener);
        if (forwarders != null) {
            LocationManager manager = locationManager(client);
            for (android.location.LocationListener forwarder : forwarders) {
                manager.removeUpdates(forwarder);
            }
        }
    }

    private static LocationManager locationManager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }
}
