/*
 * Checks PreviewActivity's accept and discard buttons on a JPEG handed in the "data" extra, as the
 * camera passes it. Accept writes the photo upright into the IsMapsPhotos folder on external
 * storage, adds its path to the saved selection, opens the report and finishes. Without data, or
 * when the folder can't be made, nothing is saved and the screen stays open. Discard finishes
 * without saving anything.
 */
package gr.rensabex.isMapsPhotos.preview

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import gr.rensabex.isMapsPhotos.R
import gr.rensabex.isMapsPhotos.Statics
import gr.rensabex.isMapsPhotos.report.ReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PreviewActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The preview as the camera opens it, with a 40x30 JPEG taken in portrait. */
    private fun start(): PreviewActivity {
        val jpeg = ByteArrayOutputStream().also {
            // A blank 40 by 30 bitmap; only its shape matters, so the turn on saving can be seen.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        val intent = Intent(app, PreviewActivity::class.java).putExtra("data", jpeg)
        return Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
    }

    @Test
    fun acceptSavesTheUprightPhotoAddsItToTheSelectionAndOpensTheReport() {
        val activity = start()
        activity.findViewById<View>(R.id.button5).performClick()

        // single() also proves that exactly one path was added.
        val saved = File(Statics.restoreImagePaths(app).single())
        assertEquals(File(Environment.getExternalStorageDirectory(), "IsMapsPhotos"), saved.parentFile)
        val size = BitmapFactory.decodeFile(saved.path)
        // Width 30 and height 40: the 40 by 30 frame was turned to portrait on saving.
        assertEquals(listOf(30, 40), listOf(size.width, size.height))
        assertEquals(ReportActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun acceptWithoutAPhotoOrWhereItCantBeWrittenAddsNothing() {
        // Started with no "data" extra at all.
        val empty = Robolectric.buildActivity(PreviewActivity::class.java).setup().get()
        empty.findViewById<View>(R.id.button5).performClick()
        assertFalse(empty.isFinishing)

        // A file stands where the photos' folder should be
        File(Environment.getExternalStorageDirectory(), "IsMapsPhotos").writeText("")
        val activity = start()
        activity.findViewById<View>(R.id.button5).performClick()
        assertFalse(activity.isFinishing)
        assertEquals(emptyList<String>(), Statics.restoreImagePaths(app))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun discardClosesWithoutSaving() {
        val activity = start()
        // button6 is discard: it finishes the screen, saves nothing and starts no other screen.
        activity.findViewById<View>(R.id.button6).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(emptyList<String>(), Statics.restoreImagePaths(app))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
