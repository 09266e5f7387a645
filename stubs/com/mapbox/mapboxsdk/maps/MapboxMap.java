// Stands in for the Mapbox map SDK's MapboxMap: keeps the camera (target and zoom, the zoom held
// between 0 and the max zoom preference) and the style, and calls back as the renderer would.
// A camera move is applied on the main looper without waiting out its duration, then the
// camera-idle listeners are told.
package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private final List<Style.OnStyleLoaded> styleWaiters = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private double maxZoom = 25.5;
    private Style style;

    MapboxMap() {}

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMaxZoomPreference(double maxZoomPreference) {
        maxZoom = maxZoomPreference;
        moveTo(cameraPosition);
    }

    public void setStyle(Style.Builder builder) {
        // The style counts as loaded at once and waiters run inside this call, where the Mapbox
        // SDK loads it asynchronously and calls back later.
        style = new Style(builder.uri);
        List<Style.OnStyleLoaded> waiting = new ArrayList<>(styleWaiters);
        styleWaiters.clear();
        for (Style.OnStyleLoaded callback : waiting) {
            callback.onStyleLoaded(style);
        }
    }

    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        if (style != null) {
            onStyleLoaded.onStyleLoaded(style);
        } else {
            styleWaiters.add(onStyleLoaded);
        }
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void animateCamera(final CameraUpdate update, int durationMs) {
        mainHandler.post(() -> {
            moveTo(update.getCameraPosition());
            for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
                listener.onCameraIdle();
            }
        });
    }

    private void moveTo(CameraPosition position) {
        LatLng target = position.target != null ? position.target : cameraPosition.target;
        double zoom = Double.isNaN(position.zoom) ? cameraPosition.zoom : position.zoom;
        cameraPosition = new CameraPosition(target, Math.max(0, Math.min(maxZoom, zoom)));
    }

    public interface OnCameraIdleListener {

        void onCameraIdle();
    }
}
