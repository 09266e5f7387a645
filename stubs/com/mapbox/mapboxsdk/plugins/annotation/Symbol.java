// Stands in for the Mapbox annotation plugin's Symbol: an icon placed on the map at a LatLng.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class Symbol {

    LatLng latLng;
    final boolean draggable;

    Symbol(SymbolOptions options) {
        latLng = options.latLng;
        draggable = options.draggable;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
