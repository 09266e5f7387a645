/*
 * Exercises MapActivity as it is reached from the report screen: centring on the device, adding or
 * replacing a street number at the map centre or at a dragged marker, zooming, place search, and
 * failed inserts. The device position comes from the shadow LocationManager. The number goes to
 * the local report server, and the server's numbers.tsv is read back to see what was stored, one
 * tab-separated latitude, longitude and number per line. Helpers type into the number dialog, wait
 * for the reply alert and dismiss it, and read the Mapbox camera's target and zoom.
 */
package gr.rensabex.isMapsPhotos.map

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete
import gr.rensabex.isMapsPhotos.R
import gr.rensabex.isMapsPhotos.TestServer
import gr.rensabex.isMapsPhotos.databinding.ActivityMapBinding
import gr.rensabex.isMapsPhotos.databinding.ActivityReportBinding
import gr.rensabex.isMapsPhotos.report.ReportActivity
import gr.rensabex.isMapsPhotos.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MapActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The server's store of numbers. It is deleted before each test so every test starts empty,
     * and one test makes it a folder to force a write failure.
     */
    private val numbers = File(TestServer.folder, "numbers.tsv")
    private lateinit var map: MapActivity
    private lateinit var screen: ActivityMapBinding

    @Before
    fun device() {
        numbers.deleteRecursively()
        // Grants the report screen's permission list, since the map is opened from that screen.
        shadowOf(app).grantPermissions(*ReportActivity.permissions)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    }

    @Test
    fun addsTheNumberAtTheMapCentreAndReplacesItThere() {
        located()
        openFromReport()
        // The map opens on the device's fix at zoom 15.
        assertCamera(37.9838, 23.7275, 15.0)

        located(38.0, 23.8) // the device moves on; the point is the map centre
        screen.floatingActionButton3.performClick()
        assertEquals(app.getString(R.string.insert_point_msg), answer("12"))
        waitUntil { alert() == app.getString(R.string.point_added_success) }
        assertFalse(shown(screen.progressBar4.parent as View))
        // The stored point is the first fix, 37.9838 and 23.7275, not the later 38.0 and 23.8,
        // which shows that the map centre is sent.
        assertEquals(listOf("37.9838\t23.7275\t12"), numbers.readLines())
        // "point added" closes itself
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull(alert())

        // A second add at the same centre gets the replace message, and the single stored line is
        // overwritten rather than joined by a second line.
        screen.floatingActionButton3.performClick()
        assertEquals(app.getString(R.string.replace_point_msg), answer("12A"))
        waitUntil { alert() == app.getString(R.string.point_added_success) }
        assertEquals(listOf("37.9838\t23.7275\t12A"), numbers.readLines())
    }

    @Test
    fun theDraggedMarkerPicksItsPointAndAnEmptyNumberSendsNothing() {
        located()
        openFromReport()
        // Dragging the marker to 37.99, 23.74 opens the number dialog for that point.
        assertTrue(SymbolManager.dragSymbol(map.mapboxMap!!, LatLng(37.99, 23.74)))
        val dialog = ShadowDialog.getLatestDialog() as StreetNumberDialog
        idle()
        // Pressing add while the field was never filled sends nothing: no progress shows and the
        // same dialog stays up.
        dialog.findViewById<Button>(R.id.button8)!!.performClick()
        assertFalse(shown(screen.progressBar4.parent as View))
        assertTrue(dialog.isShowing && ShadowDialog.getLatestDialog() === dialog)

        assertEquals(app.getString(R.string.insert_point_msg), answer("7"))
        waitUntil { alert() == app.getString(R.string.point_added_success) }
        // The stored point is the dragged one, not the map centre.
        assertEquals(listOf("37.99\t23.74\t7"), numbers.readLines())
    }

    @Test
    fun zoomSearchAndCentreMoveTheCamera() {
        located()
        openFromReport()
        val centreShown = screen.imageView15
        assertFalse(shown(centreShown))
        // imageView14 zooms in one step, from 15 to 16.
        screen.imageView14.performClick()
        idle()
        assertCamera(37.9838, 23.7275, 16.0)

        screen.floatingActionButton.performClick()
        val search = shadowOf(map).nextStartedActivityForResult
        // GeoJSON lists longitude before latitude, so the camera should move to 40.6401, 22.9444.
        val place = """{"type":"Feature","geometry":{"type":"Point","coordinates":[22.9444,40.6401]},"properties":{}}"""
        shadowOf(map).receiveResult(search.intent, Activity.RESULT_OK,
                Intent().putExtra(PlaceAutocomplete.EXTRA_PLACE, place))
        idle()
        assertCamera(40.6401, 22.9444, 15.0)
        // Once the camera is away from the device's position, the centre indicator shows.
        assertTrue(shown(centreShown))

        // imageView13 zooms out one step; it was reset to 15 by the search, so it goes to 14.
        screen.imageView13.performClick()
        idle()
        assertCamera(40.6401, 22.9444, 14.0)
        // The centre button returns to the device, keeping the zoom
        screen.floatingActionButton4.performClick()
        idle()
        assertCamera(37.9838, 23.7275, 14.0)
        assertFalse(shown(centreShown))
    }

    @Test
    fun withoutALocationTheMapShowsGreece() {
        openFromReport()
        // Without any fix, the camera uses a fixed fallback position at zoom 8.
        assertCamera(38.496615, 24.130149, 8.0)
    }

    @Test
    fun aFailedInsertHidesTheProgress() {
        located()
        openFromReport()
        // A number typed and cleared again is refused by the server: no point is added
        screen.floatingActionButton3.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as StreetNumberDialog).findViewById<EditText>(R.id.editText)!!.setText("3")
        assertEquals(app.getString(R.string.insert_point_msg), answer(""))
        waitUntil { !shown(screen.progressBar4.parent as View) }
        assertNull(alert())
        // The refused insert wrote nothing.
        assertFalse(numbers.exists())

        // The server can't store the number and answers with an error status
        numbers.mkdir()
        screen.floatingActionButton3.performClick()
        answer("3")
        waitUntil { !shown(screen.progressBar4.parent as View) }
        assertNull(alert())
        numbers.delete()
    }

    /**
     * Feeds one GPS fix stamped with the current time. The default position is where the map is
     * expected to open.
     */
    private fun located(lat: Double = 37.9838, lon: Double = 23.7275) =
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })

    /** Opens the map from the report screen's map button, as the app reaches it. */
    private fun openFromReport() {
        // Reading the port makes sure the server is running before the report screen starts.
        TestServer.port
        val report = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        idle()
        // The intent the report screen starts is reused, so the map gets whatever extras that
        // screen passes.
        DataBindingUtil.getBinding<ActivityReportBinding>(content(report))!!.imageView12.performClick()
        val intent = shadowOf(report).nextStartedActivity
        assertEquals(MapActivity::class.java.name, intent.component!!.className)
        map = Robolectric.buildActivity(MapActivity::class.java, intent).setup().get()
        idle()
        screen = DataBindingUtil.getBinding(content(map))!!
    }

    /** Types the number in the open number dialog, presses add and OKs the alert the server's answer brings. */
    private fun answer(number: String): String? {
        // The latest dialog must be the number dialog opened by the click that came just before.
        val dialog = ShadowDialog.getLatestDialog() as StreetNumberDialog
        idle() // the dialog's bindings
        dialog.findViewById<EditText>(R.id.editText)!!.setText(number)
        dialog.findViewById<Button>(R.id.button8)!!.performClick()
        // After add, the dialog closes and the progress overlay shows while the request is out.
        assertFalse(dialog.isShowing)
        assertTrue(shown(screen.progressBar4.parent as View))
        waitUntil { alert() != null }
        // The message of this first alert is the insert or the replace message. Pressing its OK
        // leads to the success alert that callers wait for.
        val message = alert()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle() // the button's action is posted
        return message
    }

    private fun assertCamera(lat: Double, lon: Double, zoom: Double) {
        val camera = map.mapboxMap!!.cameraPosition
        assertEquals(listOf(lat, lon, zoom), listOf(camera.target.latitude, camera.target.longitude, camera.zoom))
    }

    /**
     * Pending bindings are run first, because these visibilities are set through data binding and
     * would otherwise lag behind.
     */
    private fun shown(view: View): Boolean {
        screen.executePendingBindings()
        return view.visibility == View.VISIBLE
    }

    /**
     * Only a showing AlertDialog counts, and not the number dialog, since StreetNumberDialog is
     * itself an AlertDialog.
     */
    private fun alert(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
            ?.takeIf { it.isShowing && it !is StreetNumberDialog }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * The first child of the content frame is the root that data binding attached to.
     */
    private fun content(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
