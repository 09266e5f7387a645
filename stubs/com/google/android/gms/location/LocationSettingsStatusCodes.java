// Stand-in for Google Play services' LocationSettingsStatusCodes: the status of a failed
// settings check that the user can fix.
package com.google.android.gms.location;

public final class LocationSettingsStatusCodes {

    public static final int RESOLUTION_REQUIRED = 6;
}
