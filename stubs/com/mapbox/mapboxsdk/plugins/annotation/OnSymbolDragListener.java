// Stands in for the Mapbox annotation plugin's OnSymbolDragListener: told as a symbol is dragged.
package com.mapbox.mapboxsdk.plugins.annotation;

public interface OnSymbolDragListener {

    void onAnnotationDragStarted(Symbol annotation);

    void onAnnotationDrag(Symbol annotation);

    void onAnnotationDragFinished(Symbol annotation);
}
