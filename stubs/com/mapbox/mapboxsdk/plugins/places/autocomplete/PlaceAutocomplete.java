// Stands in for the Mapbox places plugin's PlaceAutocomplete: builds the intent that opens the
// place search (carrying the token and the options) and reads the chosen place from the search
// screen's result. The search screen is not part of this app; it (or a test) puts the chosen
// CarmenFeature's JSON in the result under EXTRA_PLACE.
package com.mapbox.mapboxsdk.plugins.places.autocomplete;

import android.app.Activity;
import android.content.Intent;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;

public final class PlaceAutocomplete {

    public static final String EXTRA_PLACE = "com.mapbox.mapboxsdk.plugins.places.PLACE";

    private static final String ACTION_SEARCH = "com.mapbox.mapboxsdk.plugins.places.SEARCH";
    private static final String EXTRA_ACCESS_TOKEN = "com.mapbox.mapboxsdk.plugins.places.ACCESS_TOKEN";
    private static final String EXTRA_PLACE_OPTIONS = "com.mapbox.mapboxsdk.plugins.places.PLACE_OPTIONS";

    private PlaceAutocomplete() {}

    public static CarmenFeature getPlace(Intent data) {
        return CarmenFeature.fromJson(data.getStringExtra(EXTRA_PLACE));
    }

    public static class IntentBuilder {

        private final Intent intent = new Intent(ACTION_SEARCH);

        public IntentBuilder accessToken(String accessToken) {
            intent.putExtra(EXTRA_ACCESS_TOKEN, accessToken);
            return this;
        }

        public IntentBuilder placeOptions(PlaceOptions placeOptions) {
            intent.putExtra(EXTRA_PLACE_OPTIONS, placeOptions);
            return this;
        }

        public Intent build(Activity activity) {
            return intent.setPackage(activity.getPackageName());
        }
    }
}
