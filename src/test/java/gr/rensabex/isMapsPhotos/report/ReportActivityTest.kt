/*
 * Drives ReportActivity against the local report server. The tests cover listing the selected
 * images with a badge on those lacking an EXIF position, sending them, the alert for each kind of
 * failure, removing an image, taking a photo with a camera app, the info panel, closing while
 * still starting, and the location-settings prompt. Sending asks the server for a report id, which
 * creates a folder under TestServer.folder, and then posts each image in parts. The test reads
 * that folder back, matching each N.jpg to its source by bytes and reading N.txt for the mail and
 * position used. Failures are caused by tampering with the server's folders between the id and the
 * parts; this works because the id reply waits for the main looper, which the test runs only when
 * it chooses.
 */
package gr.rensabex.isMapsPhotos.report

import android.app.Activity
import android.accounts.Account
import android.accounts.AccountManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import gr.rensabex.isMapsPhotos.R
import gr.rensabex.isMapsPhotos.Statics
import gr.rensabex.isMapsPhotos.TestServer
import gr.rensabex.isMapsPhotos.databinding.ActivityReportBinding
import gr.rensabex.isMapsPhotos.databinding.ViewImageReportBinding
import gr.rensabex.isMapsPhotos.gallery.GalleryActivity
import gr.rensabex.isMapsPhotos.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Where the test images are written; the same folder PreviewActivity saves to.
     */
    private val folder = File(Environment.getExternalStorageDirectory(), "IsMapsPhotos")

    @Before
    fun device() {
        // Starts the server before any screen can reach it.
        TestServer.port
        shadowOf(app).grantPermissions(*ReportActivity.permissions)
        // Both providers are on, so no settings prompt shows unless a test turns them off.
        providers(gps = true, network = true)
    }

    @Test
    fun sendsEveryImageWithItsOwnOrTheDeviceLocation() {
        // The EXIF value 37/1,30/1,0/1 is 37 degrees and 30 minutes, which is 37.5; the longitude
        // is 23 + 15/60 = 23.25.
        val tagged = jpeg("tagged.jpg", "37/1,30/1,0/1", "23/1,15/1,0/1")
        val plain = jpeg("plain.jpg")
        Statics.addImagePaths(app, listOf(tagged.path, plain.path))
        // An account of type com.google supplies the mail that is sent with each image.
        shadowOf(AccountManager.get(app)).addAccount(Account(MAIL, "com.google"))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 38.0; longitude = 23.75 })
        val screen = binding(start())
        // The GPS icon shows as on once the shadow has a fix to deliver.
        assertEquals(R.drawable.ic_satellite_gps_on, shadowOf(screen.gpsAccess.drawable).createdFromResId)
        // The "no location" badge shows on the image without EXIF position only
        assertEquals(mapOf(tagged.path to View.GONE, plain.path to View.VISIBLE), items(screen)
                .associate { it.image!!.path to it.imageView11.visibility })

        val report = send(screen)
        waitUntil { alert() == "Η αποστολή ολοκληρώθηκε" }
        // tagged is sent with its own EXIF position, and plain with the device's 38.0, 23.75.
        for ((image, location) in listOf(tagged to listOf("37.5", "23.25"), plain to listOf("38.0", "23.75"))) {
            // The upload order isn't fixed, so each image's number is found by comparing bytes;
            // single() fails if both numbers match or neither does.
            val num = (1..2).single { File(report, "$it.jpg").readBytes().contentEquals(image.readBytes()) }
            assertEquals(listOf("mail=$MAIL", "lat=${location[0]}", "lon=${location[1]}"),
                    File(report, "$num.txt").readLines())
        }
        // After a full send the list is empty, the empty title shows, send is disabled and the
        // saved selection is cleared.
        assertEquals(0, screen.recyclerView2.adapter!!.itemCount)
        assertEquals(View.VISIBLE, screen.noImageTitle.visibility)
        assertFalse(screen.floatingActionButton2.isEnabled)
        assertTrue(Statics.restoreImagePaths(app).isEmpty())
    }

    @Test
    fun sendingEndsInItsAlertAndCanBeTriedAgain() {
        val controller = start()
        val screen = binding(controller)
        screen.floatingActionButton2.performClick()
        // Each press stops at the next unmet need, in order: images, then an account, then a
        // position for the image.
        assertEquals("Δεν έχετε επιλέξει εικόνες για αποστολή", alert())
        Statics.addImagePaths(app, listOf(jpeg("plain.jpg").path))
        // Pausing and resuming makes the screen load the selection again, now with one image.
        controller.pause().resume()
        screen.floatingActionButton2.performClick()
        assertEquals("Δεν βρέθηκε email στη συσκευή", alert())
        shadowOf(AccountManager.get(app)).addAccount(Account(MAIL, "com.google"))
        screen.floatingActionButton2.performClick()
        assertEquals(app.getString(R.string.no_acceptable_image_location), alert())

        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 38.0; longitude = 23.75 })
        // A new screen is started so that it takes the fix from its start.
        val located = binding(start())
        // The server can't make the report and answers with an error status
        val away = File(TestServer.folder.path + ".away")
        // Moving the server's folder away and leaving a file in its place makes the id request
        // fail. The finally block puts it back even if the wait times out.
        TestServer.folder.renameTo(away)
        TestServer.folder.writeText("")
        try {
            located.floatingActionButton2.performClick()
            waitUntil { alert() == "Σφάλμα σύνδεσης" }
        } finally {
            TestServer.folder.delete()
            away.renameTo(TestServer.folder)
        }
        // Send is enabled again so the user can try once more.
        assertTrue(located.floatingActionButton2.isEnabled)

        // The server can't store the image and answers the finishing request with an error status
        send(located) { File(it, "1.jpg").mkdir() }
        waitUntil { alert() == "Σφάλμα σύνδεσης" }
        assertTrue(located.floatingActionButton2.isEnabled)

        // The server forgets the report before its parts arrive, and refuses them
        val forgotten = send(located) { it.deleteRecursively() }
        waitUntil { alert() == "Σφάλμα διακομιστή" }
        assertTrue(located.floatingActionButton2.isEnabled)
        // A refusal ends the sending: known again, the report gets no more parts
        Thread.sleep(300)
        forgotten.mkdir()
        idle()
        Thread.sleep(500)
        idle()
        assertTrue(forgotten.list()!!.isEmpty())
    }

    @Test
    fun removesAnImageKeepsTheCameraPhotoAndTogglesInfo() {
        val kept = jpeg("kept.jpg")
        val removed = jpeg("removed.jpg")
        Statics.addImagePaths(app, listOf(kept.path, removed.path))
        // A camera app that exists only as a package entry, so the capture intent resolves.
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
                IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // Registers MediaScan under the media authority so that the activity's call to that
        // authority gets an answer.
        Robolectric.buildContentProvider(MediaScan::class.java).create(MediaStore.AUTHORITY)
        val controller = start()
        val activity = controller.get()
        val screen = binding(controller)

        // imageView4 on an item removes the image from both the list and the saved selection.
        items(screen).single { it.image!!.path == removed.path }.imageView4.performClick()
        assertEquals(listOf(kept.path), Statics.restoreImagePaths(app))
        assertEquals(1, screen.recyclerView2.adapter!!.itemCount)

        screen.button3.performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult
        // The capture intent's output file is filled by hand, as a camera app would fill it.
        val output = File(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!.path!!)
        removed.copyTo(output, overwrite = true)
        // The result arrives while the screen is paused, as it does when coming back from another
        // app.
        controller.pause()
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)
        controller.resume()
        // The photo is kept under a name of digits plus .jpg in the output's folder with unchanged
        // bytes, and the output name no longer exists.
        val photo = File(Statics.restoreImagePaths(app).single { it != kept.path })
        assertTrue(photo.name.matches(Regex("\\d+\\.jpg")) && photo.parentFile == output.parentFile)
        assertTrue(photo.readBytes().contentEquals(removed.readBytes()))
        assertFalse(output.exists())
        assertEquals(2, screen.recyclerView2.adapter!!.itemCount)

        // The info view's parent is the one whose visibility changes.
        val info = screen.infoView.root.parent as View
        shadowOf(activity).clickMenuItem(R.id.info)
        idle()
        assertEquals(View.VISIBLE, info.visibility)
        // Back closes the info panel instead of leaving the screen, and a tap on the panel closes
        // it too.
        activity.onBackPressed()
        idle()
        assertEquals(View.GONE, info.visibility)
        shadowOf(activity).clickMenuItem(R.id.info)
        idle()
        info.performClick()
        idle()
        assertEquals(View.GONE, info.visibility)

        // button7 opens the gallery.
        screen.button7.performClick()
        assertEquals(GalleryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aClosedScreenKeepsNoAlertNorConnection() {
        // Closed before the location client has connected: the main looper hasn't run since
        val controller = Robolectric.buildActivity(ReportActivity::class.java).create().start().resume()
        // Pending bindings run so that the send button is wired before the click.
        binding(controller).run { executePendingBindings(); floatingActionButton2.performClick() }
        val alert = ShadowDialog.getLatestDialog()
        controller.pause().stop().destroy()
        idle()
        // After destroy, the alert is gone and no location listener is left registered.
        assertFalse(alert.isShowing)
        assertTrue(shadowOf(app.getSystemService(LocationManager::class.java)).locationUpdateListeners.isEmpty())
    }

    @Test
    fun providersOffAskForTheLocationSettings() {
        // With both providers off, an alert asks first, and its OK button opens the location
        // settings.
        providers(gps = false, network = false)
        val off = start().get()
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.gps_off_message), message(alert))
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(off).nextStartedActivityForResult.intent.action)

        // With only GPS on, the location settings are opened at start without any button press.
        providers(gps = true, network = false)
        val one = start().get()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(one).nextStartedActivityForResult.intent.action)
    }

    private fun providers(gps: Boolean, network: Boolean) {
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, network)
    }

    /**
     * A real JPEG of noise, too big for one part, with an EXIF GPS position when lat and lon
     * (degrees, minutes, seconds) are given.
     */
    private fun jpeg(name: String, lat: String? = null, lon: String? = null): File {
        folder.mkdirs()
        val file = File(folder, name)
        // Seeded by the name, so each file's noise is the same on every run but differs between
        // names.
        val random = Random(name.hashCode())
        // Full alpha keeps every pixel opaque. Random noise compresses poorly, which makes the 500
        // by 300 JPEG large.
        val pixels = IntArray(500 * 300) { random.nextInt() or 0xff000000.toInt() }
        val bitmap = Bitmap.createBitmap(pixels, 500, 300, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        if (lat != null && lon != null) {
            // ExifInterface takes each rational as numerator/denominator, comma-separated as
            // degrees, minutes and seconds; the refs set north and east.
            ExifInterface(file.path).apply {
                setAttribute(ExifInterface.TAG_GPS_LATITUDE, lat)
                setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N")
                setAttribute(ExifInterface.TAG_GPS_LONGITUDE, lon)
                setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E")
                saveAttributes()
            }
        }
        return file
    }

    /**
     * setup() followed by a second of looper time, so the location client and the image list can
     * settle.
     */
    private fun start(): ActivityController<ReportActivity> =
            Robolectric.buildActivity(ReportActivity::class.java).setup().also { idle() }

    private fun binding(controller: ActivityController<ReportActivity>): ActivityReportBinding =
            DataBindingUtil.getBinding(controller.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    private fun items(screen: ActivityReportBinding): List<ViewImageReportBinding> {
        // Lets the list lay out first, then returns the bindings of the items currently attached.
        idle()
        return (0 until screen.recyclerView2.childCount).map {
            DataBindingUtil.getBinding<ViewImageReportBinding>(screen.recyclerView2.getChildAt(it))!!
        }
    }

    /**
     * Presses send and returns the report's folder on the server. The id's answer waits on the
     * main looper, which doesn't run here, so the report can be tampered with before any part.
     */
    private fun send(screen: ActivityReportBinding, tamper: (File) -> Unit = {}): File {
        // The new report is whichever entry appears in the server folder after the press.
        val before = TestServer.folder.list()!!.toSet()
        screen.floatingActionButton2.performClick()
        val end = System.currentTimeMillis() + 10000
        var report: File? = null
        // This polls the file system, not the looper, so the id reply stays undelivered and tamper
        // runs before any part is sent.
        while (report == null) {
            check(System.currentTimeMillis() < end) { "no report id" }
            Thread.sleep(20)
            report = TestServer.folder.listFiles()!!.firstOrNull { it.name !in before }
        }
        tamper(report)
        return report
    }

    private fun alert(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
            ?.takeIf { it.isShowing }?.let { message(it) }

    private fun message(dialog: AlertDialog) =
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * Runs a full second of looper time, so delayed posts run as well as the ones already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The device's media provider, as far as a camera intent with a file:// output asks it (apps
     * targeting below R): its scan hands the file back as the uri to write to.
     */
    class MediaScan : ContentProvider() {
        // Every method name gets the same reply: the arg path as a file uri under EXTRA_STREAM.
        // The other operations return empty results.
        override fun call(method: String, arg: String?, extras: Bundle?) =
                Bundle().apply { putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(File(arg!!))) }
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    companion object {
        /**
         * The account name sent as the mail with every image.
         */
        const val MAIL = "tester@example.com"
    }
}
