// Stands in for the Mapbox map SDK's CameraUpdate: the camera position a move goes to.
package com.mapbox.mapboxsdk.camera;

public final class CameraUpdate {

    private final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }

    /**
     * Takes no map here, unlike the Mapbox SDK's getCameraPosition(MapboxMap).
     */
    public CameraPosition getCameraPosition() {
        return position;
    }
}
