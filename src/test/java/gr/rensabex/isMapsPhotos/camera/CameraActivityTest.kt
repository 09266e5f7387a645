/*
 * Drives CameraActivity through permission handling, capture, the pause and resume camera cycle,
 * and the extra that clears the saved selection, using Robolectric's shadow camera, surface holder
 * and permission record. Each test first declares a camera on the device and starts the activity
 * with setup(). Where a preview needs a surface, the test fires a surface change by hand, because
 * Robolectric creates no real surface. The visibility of the no-permission panel tells whether the
 * camera is in use.
 */
package gr.rensabex.isMapsPhotos.camera

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.SurfaceView
import android.view.View
import gr.rensabex.isMapsPhotos.R
import gr.rensabex.isMapsPhotos.Statics
import gr.rensabex.isMapsPhotos.gallery.GalleryActivity
import gr.rensabex.isMapsPhotos.preview.PreviewActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        // Runs before every test, so the camera feature is present whatever permissions a test
        // grants.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
    }

    private fun start(intent: Intent = Intent(app, CameraActivity::class.java)) =
            Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()

    /** The device's surface for the preview becomes ready. */
    private fun surfaceReady(activity: CameraActivity) =
            shadowOf(activity.findViewById<SurfaceView>(R.id.surfaceView2)).fakeSurfaceHolder.emitSurfaceChanged(0, 480, 640)

    private fun panel(activity: CameraActivity) = activity.findViewById<View>(R.id.noPermissionLayout).visibility

    @Test
    fun withoutPermissionShowsThePanelAndAsksUntilGranted() {
        val activity = start()
        assertEquals(View.VISIBLE, panel(activity))
        surfaceReady(activity)
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)

        // An interrupted request answers with nothing
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(), intArrayOf())
        assertEquals(View.VISIBLE, panel(activity))

        // A denial leaves the panel showing, the same as the empty answer above.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(View.VISIBLE, panel(activity))

        // The grant is recorded on the application first, so any permission check the activity
        // makes agrees with the result passed in.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(View.GONE, panel(activity))
        // isPreviewing together with a preview display shows the camera was opened and bound to
        // the surface holder.
        assertTrue(shadowOf(activity.camera).isPreviewing)
        assertNotNull(shadowOf(activity.camera).previewDisplay)
    }

    @Test
    fun captureOpensThePreviewWithThePictureAndGalleryOpensTheGallery() {
        // With the permission granted before setup, the panel never shows and the preview starts
        // without a surface change.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(CameraActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(View.GONE, panel(activity))
        assertTrue(shadowOf(activity.camera).isPreviewing)

        activity.findViewById<View>(R.id.button).performClick()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, preview.component!!.className)
        // Robolectric's camera hands over an empty JPEG
        assertArrayEquals(ByteArray(0), preview.getByteArrayExtra("data"))

        // The hidden screen lets the camera go, and previews again when it comes back
        val first = activity.camera
        // Stopping must release the camera. The activity holds a new camera afterwards, which is
        // why the first one is kept for this check.
        controller.pause().stop()
        assertTrue(shadowOf(first).isReleased)
        controller.restart().start().resume()
        // A fresh surface change is emitted so the new camera has a display to preview on.
        surfaceReady(activity)
        assertTrue(shadowOf(activity.camera).isPreviewing && !shadowOf(activity.camera).isReleased)
        activity.findViewById<View>(R.id.button).performClick()
        assertEquals(PreviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // button2 opens the gallery without taking a picture.
        activity.findViewById<View>(R.id.button2).performClick()
        assertEquals(GalleryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun clearSavedImagesExtraClearsTheSelection() {
        // A saved selection is seeded first so that clearing it can be seen.
        Statics.saveImagePaths(app, listOf("/sdcard/a.jpg"))
        start(Intent(app, CameraActivity::class.java).putExtra("clearSavedImages", true))
        assertEquals(emptyList<String>(), Statics.restoreImagePaths(app))
    }
}
