// Stand-in for Google Play services' LocationSettingsRequest. The settings check asks for the
// GPS and the network provider whatever the requests, so they are not kept.
package com.google.android.gms.location;

public final class LocationSettingsRequest {

    public static final class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
