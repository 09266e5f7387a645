// Stands in for the Mapbox annotation plugin's SymbolManager: keeps the symbols made on a map
// and their drag listeners. A user's drag is the device's part; dragSymbol plays one for tests.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class SymbolManager {

    private static final Map<MapboxMap, List<SymbolManager>> MANAGERS = new WeakHashMap<>();

    private final List<Symbol> symbols = new ArrayList<>();
    private final List<OnSymbolDragListener> dragListeners = new ArrayList<>();

    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style) {
        MANAGERS.computeIfAbsent(mapboxMap, key -> new ArrayList<>()).add(this);
    }

    public Symbol create(SymbolOptions options) {
        Symbol symbol = new Symbol(options);
        symbols.add(symbol);
        return symbol;
    }

    public void addDragListener(OnSymbolDragListener listener) {
        dragListeners.add(listener);
    }

    /**
     * For tests only, in place of a finger: drags the newest draggable symbol on the map to the
     * given point, telling its manager's listeners started, drag, finished. Returns false when the
     * map has no draggable symbol.
     */
    public static boolean dragSymbol(MapboxMap mapboxMap, LatLng to) {
        List<SymbolManager> managers = MANAGERS.getOrDefault(mapboxMap, new ArrayList<>());
        for (int m = managers.size() - 1; m >= 0; m--) {
            SymbolManager manager = managers.get(m);
            for (int s = manager.symbols.size() - 1; s >= 0; s--) {
                if (manager.symbols.get(s).draggable) {
                    manager.playDrag(manager.symbols.get(s), to);
                    return true;
                }
            }
        }
        return false;
    }

    private void playDrag(Symbol symbol, LatLng to) {
        List<OnSymbolDragListener> listeners = new ArrayList<>(dragListeners);
        for (OnSymbolDragListener listener : listeners) {
            listener.onAnnotationDragStarted(symbol);
        }
        symbol.latLng = to;
        for (OnSymbolDragListener listener : listeners) {
            listener.onAnnotationDrag(symbol);
        }
        for (OnSymbolDragListener listener : listeners) {
            listener.onAnnotationDragFinished(symbol);
        }
    }
}
