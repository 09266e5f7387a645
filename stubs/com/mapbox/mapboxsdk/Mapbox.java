// Stands in for the Mapbox map SDK's entry point: keeps the access token the app gives it.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {

    private static Mapbox instance;

    private final String accessToken;

    private Mapbox(String accessToken) {
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        instance = new Mapbox(accessToken);
        return instance;
    }

    public static synchronized String getAccessToken() {
        // Null before getInstance here; the Mapbox SDK throws a MapboxConfigurationException
        // instead.
        return instance == null ? null : instance.accessToken;
    }
}
