// Stands in for the Mapbox places plugin's PlaceOptions: how the search screen looks and how
// many places it lists. It travels in the search intent.
package com.mapbox.mapboxsdk.plugins.places.autocomplete.model;

import java.io.Serializable;

public final class PlaceOptions implements Serializable {

    public static final int MODE_CARDS = 2;

    private final int backgroundColor;
    private final int limit;
    private final int viewMode;

    private PlaceOptions(int backgroundColor, int limit, int viewMode) {
        this.backgroundColor = backgroundColor;
        this.limit = limit;
        this.viewMode = viewMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private int backgroundColor;
        private int limit;

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public PlaceOptions build(int viewMode) {
            return new PlaceOptions(backgroundColor, limit, viewMode);
        }
    }
}
