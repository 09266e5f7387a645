/*
 * Shows a map on which the user picks a location, either by dragging a marker or by centring the
 * camera, and passes that location to MapController, which calls back through the MapView methods
 * here to show dialogs and progress. onCreate starts Mapbox. Once the map is ready, it stores
 * mapboxMap, loads the style, registers the marker icon, places the marker and listens for the
 * camera to stop. Until then mapboxMap is null, so the button listeners and camera helpers do
 * nothing. Each lifecycle call is forwarded to the embedded map view, and the last known location
 * decides whether the centre button is shown.
 */
package gr.rensabex.isMapsPhotos.map

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.location.LocationServices
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolDragListener
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions
import gr.rensabex.isMapsPhotos.R
import gr.rensabex.isMapsPhotos.databinding.ActivityMapBinding
import timber.log.Timber
import java.util.Locale

class MapActivity : AppCompatActivity(), MapView {

    companion object {
        /**
         * Image key used by style.addImage in onStyleLoaded and by withIconImage in addMarker;
         * both sides must use the same key for the marker to get its icon.
         */
        const val MARKER_ICON_GREEN = "markerIconGreen"
        /**
         * Animation length in milliseconds for moveCameraToLocation.
         */
        const val DURATION_CAMERA_MOVE = 3000
    }

    /**
     * Null until onMapReady runs; every reader guards it with a safe call.
     */
    var mapboxMap: MapboxMap? = null
    /**
     * Assigned only in showNumberDialog, so dismissNumberDialog needs showNumberDialog to have run
     * first, or the lateinit access throws.
     */
    private lateinit var numberDialog: StreetNumberDialog

    /**
     * Lazy, so the layout is set and inflated on first access, which is mBinding.mapView.onCreate
     * in onCreate, after Mapbox.getInstance.
     */
    private val mBinding by lazy {
        DataBindingUtil.setContentView<ActivityMapBinding>(this, R.layout.activity_map)
    }

    /**
     * Fallback target that moveCameraToLocation uses when no last location is available.
     */
    private val centerOfGreece = object {
        val lat = 38.496615
        val lon = 24.130149
    }

    /**
     * Built at field initialisation with this activity as its view, before onCreate runs.
     */
    private val mController: MapController = MapController(this)

    /**
     * Passes the number typed in the dialog to the controller; a null number is ignored.
     */
    private val streetNumberActionListenerImpl = object : StreetNumberActionListener {
        override fun onAddClicked(streetNumber: String?) {
            streetNumber?.let {
                mController.checkStreetNumber(it)
            }
        }
    }

    /**
     * Keeps the current target and animates one zoom level in over 500 ms, e.g. zoom 12.0 becomes
     * 13.0; the maximum zoom preference of 19 set in onMapReady limits it.
     */
    private val zoomInClickListener = View.OnClickListener {
        mapboxMap?.let {
            val cameraPosition = it.cameraPosition
            it.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude))
                        .zoom(it.cameraPosition.zoom + 1)
                        .build()
                ), 500
            )
        }
    }

    /**
     * Mirror of the zoom-in listener, e.g. zoom 12.0 becomes 11.0 over 500 ms.
     */
    private val zoomOutClickListener = View.OnClickListener {
        mapboxMap?.let {
            val cameraPosition = it.cameraPosition
            it.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude))
                        .zoom(it.cameraPosition.zoom - 1)
                        .build()
                ), 500
            )
        }
    }

    /**
     * Builds the place search intent only when an access token is set, showing at most 10 results
     * as cards; request code 23 matches the check in onActivityResult.
     */
    private val searchFabClickListener = View.OnClickListener {
        val intent: Intent? = Mapbox.getAccessToken()?.let {
            PlaceAutocomplete.IntentBuilder()
                .accessToken(it)
                .placeOptions(PlaceOptions.builder()
                    .backgroundColor(Color.parseColor("#EEEEEE"))
                    .limit(10)
                    .build(PlaceOptions.MODE_CARDS))
                .build(this@MapActivity)
        }

        startActivityForResult(intent, 23)
    }

    /**
     * Sends the camera centre, not the dragged marker's position, to the controller.
     */
    private val numberFabClickListener = View.OnClickListener {
        mapboxMap?.let {
            mController.numberLocationSelected(it.cameraPosition.target.latitude,
                it.cameraPosition.target.longitude)
        }

    }

    private val centerFabClickListener = View.OnClickListener {
        moveCameraOnMyLocation()
    }

    /**
     * Creates a new SymbolManager and one draggable marker at the camera centre, drawn at 30% icon
     * size; it is called from the style-loaded callback once the icon image is registered.
     */
    private fun addMarker(map: MapboxMap, style: Style) {
        val symbolManager = SymbolManager(mBinding.mapView, map, style)
        symbolManager.create(
            SymbolOptions()
                .withLatLng(LatLng(map.cameraPosition.target.latitude, map.cameraPosition.target.longitude))
                .withIconImage(MARKER_ICON_GREEN)
                .withIconSize(0.3f)
                .withDraggable(true)
        )
        // Only the end of a drag reports a location, so the controller gets one call per drag
        // rather than one per movement.
        symbolManager.addDragListener(object : OnSymbolDragListener {
            override fun onAnnotationDragFinished(annotation: Symbol?) {
                annotation?.let {
                    mController.numberLocationSelected(it.latLng.latitude, it.latLng.longitude)
                }
            }

            override fun onAnnotationDrag(annotation: Symbol?) {}

            override fun onAnnotationDragStarted(annotation: Symbol?) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the first mBinding access, which inflates the layout that holds the map
        // view.
        Mapbox.getInstance(this, getString(R.string.mapbox_API_KEY))
        mBinding.mapView.onCreate(savedInstanceState)
        mBinding.mapView.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(map: MapboxMap) {
                mapboxMap = map
                // Hides the logo, attribution and compass; zoom is capped at 19.
                map.uiSettings.isLogoEnabled = false
                map.uiSettings.isAttributionEnabled = false
                map.uiSettings.isCompassEnabled = false
                map.setMaxZoomPreference(19.0)

                map.setStyle(Style.Builder().fromUri("https://maps.example:8081/styles/basic/style.json"))

                // The callback runs once the style is loaded, which is why the marker image is
                // added here before addMarker refers to it.
                map.getStyle(object : Style.OnStyleLoaded {
                    override fun onStyleLoaded(style: Style) {
                        style.addImage(MARKER_ICON_GREEN, BitmapFactory.decodeResource(
                            this@MapActivity.resources, R.drawable.map_marker_green))
                        addMarker(map, style)
                    }
                })

                // Each time the camera comes to rest, the centre button's visibility is
                // recomputed.
                map.addOnCameraIdleListener {
                    mapStopMoving(map)
                }

                // The first move passes changeZoom = true, so the camera zooms to 15 with a known
                // location or 8 on the fallback.
                moveCameraOnMyLocation(true)
            }
        })

        // Hands the listeners to the layout through data binding.
        mBinding.zoomInClickListener = zoomInClickListener
        mBinding.zoomOutClickListener = zoomOutClickListener
        mBinding.searchFabClickListener = searchFabClickListener
        mBinding.numberFabClickListener = numberFabClickListener
        mBinding.centerFabClickListener = centerFabClickListener
    }

    /**
     * Either fine or coarse location permission is enough.
     */
    private fun haveLocationPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    internal fun moveCameraOnMyLocation(changeZoom: Boolean = false) {
        mapboxMap?.let {
            if (haveLocationPermissions()) {
                val client = LocationServices.getFusedLocationProviderClient(this@MapActivity)
                client.lastLocation
                    .addOnSuccessListener { location ->
                        moveCameraToLocation(it, location, changeZoom)
                    }
            }
        }
    }

    @SuppressLint("MissingPermission")
    internal fun mapStopMoving(map: MapboxMap) {
        if (haveLocationPermissions()) {
            val client = LocationServices.getFusedLocationProviderClient(this@MapActivity)
            client.lastLocation
                .addOnSuccessListener { location ->
                    location?.let { locationSafe ->

                        val cameraMapLocation = map.cameraPosition.target

                        // Logs camera and device coordinates side by side.
                        Timber.i("%s", cameraMapLocation.latitude)
                        Timber.i("%s", locationSafe.latitude)
                        Timber.i("%s", cameraMapLocation.longitude)
                        Timber.i("%s", locationSafe.longitude)

                        // Show the center button only when the camera is away from the user's location
                        mBinding.centerVisibility = to4digits(cameraMapLocation.latitude) != to4digits(locationSafe.latitude) ||
                                to4digits(cameraMapLocation.longitude) != to4digits(locationSafe.longitude)

                    }
                }
        }
    }

    private fun to4digits(value: Double) = String.format(Locale.US, "%.4f", value).toDouble()

    /**
     * With a location the target is that fix and the zoom is 15; with null it is centerOfGreece
     * and zoom 8. The zoom is set on the builder only when changeZoom is true.
     */
    internal fun moveCameraToLocation(map: MapboxMap, currentLocation: Location?, changeZoom: Boolean) {
        val lat: Double = currentLocation?.latitude ?: centerOfGreece.lat
        val lon: Double = currentLocation?.longitude ?: centerOfGreece.lon
        val zoom: Double = currentLocation?.let { 15.0 } ?: 8.0

        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(lat, lon))
        if (changeZoom) {

            cameraPosition.zoom(zoom)

        }

        map.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition.build()), DURATION_CAMERA_MOVE
        )
    }

    /**
     * Creates a new dialog on each call and replaces the stored reference that dismissNumberDialog
     * uses.
     */
    override fun showNumberDialog() {
        numberDialog = StreetNumberDialog(this, streetNumberActionListenerImpl)
        numberDialog.show()
    }

    /**
     * Progress is a bound visibility flag, not a dialog window.
     */
    override fun showProgressDialog() {
        mBinding.progressVisibility = true
    }

    override fun dismissProgressDialog() {
        mBinding.progressVisibility = false
    }

    override fun dismissNumberDialog() {
        numberDialog.dismiss()
    }

    /**
     * OK calls insertPoint on the controller; cancel only closes the alert.
     */
    override fun showConfirmationAlertPointExist() {
        showAlert(getString(R.string.replace_point_msg), getString(R.string.ok), {
            mController.insertPoint()
        }, getString(R.string.cancel_title), {
        })
    }

    /**
     * Builds a non-cancelable alert and shows it. The positive button runs its action before
     * closing, while the negative button closes first and then runs its action. The dialog is
     * returned, but callers here ignore it.
     */
    private fun showAlert(message: String, positiveString: String,
                          positiveAction: () -> Unit,
                          negativeString: String,
                          negativeAction: () -> Unit): AlertDialog {

        val dialog = with(AlertDialog.Builder(this)) {
            setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveString,
                    { dialog, _ ->
                        positiveAction()
                        dialog.cancel()
                    })

            setNegativeButton(negativeString,
                { dialog, _ ->
                    dialog.cancel()
                    negativeAction()
                })

            create()
        }

        dialog.show()

        return dialog
    }

    /**
     * Same flow as the point-exists alert, with a different message.
     */
    override fun showConfirmationAlertPointNotExist() {
        showAlert(getString(R.string.insert_point_msg), getString(R.string.ok), {
            mController.insertPoint()
        }, getString(R.string.cancel_title), {
        })
    }

    /**
     * The countdown ticks are ignored; onFinish checks isShowing because the user may already have
     * closed the alert with OK.
     */
    override fun showPointAddedAlert() {

            // The timer below closes this dialog.
            val dialog = with(AlertDialog.Builder(this)) {
                setMessage(R.string.point_added_success)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok,
                        { dialog, _ ->
                            dialog.cancel()
                        })
                    .create()
            }

            dialog.show()

            // Close the alert automatically after three seconds
            object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }.start()



    }

    /**
     * Handles only a successful result for request code 23. The place geometry is cast to Point
     * and the camera zooms to 15 over 7000 ms; nothing happens if the map is not ready yet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 23) {

            // Retrieve selected location's CarmenFeature
            val selectedCarmenFeature = PlaceAutocomplete.getPlace(data)

            mapboxMap?.let {
                it.animateCamera(CameraUpdateFactory
                    .newCameraPosition(CameraPosition.Builder()
                        .target(LatLng((selectedCarmenFeature.geometry() as Point).latitude(), (selectedCarmenFeature.geometry() as Point).longitude()))
                        .zoom(15.0)
                        .build()), 7000)
            }
        }
    }

    /**
     * The map view needs each activity lifecycle call forwarded to it in the same order.
     */
    override fun onStart() {
        super.onStart()
        mBinding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    override fun onStop() {
        super.onStop()
        mBinding.mapView.onStop()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    /**
     * outState is nullable here, so the map view saves state only when a bundle is provided.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        outState?.let { mBinding.mapView.onSaveInstanceState(it) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mBinding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.mapView.onDestroy()
    }

    /**
     * Implemented by streetNumberActionListenerImpl and passed to StreetNumberDialog as its add
     * callback.
     */
    interface StreetNumberActionListener {
        fun onAddClicked(streetNumber: String?)
    }
}
