/*
 * Checks that GalleryActivity lists the images a background scan finds, newest first, marks the
 * ones already selected, toggles the mark on tap, and writes the selection back on confirm. The
 * test treats the progress bar turning GONE as the sign that the scan is done, and then reads the
 * adapter's data directly. The green and grey circle drawables show which items are selected.
 */
package gr.rensabex.isMapsPhotos.gallery

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import gr.rensabex.isMapsPhotos.R
import gr.rensabex.isMapsPhotos.Statics
import gr.rensabex.isMapsPhotos.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsScannedImagesNewestFirstTogglesOnTapAndSavesTheSelection() {
        // Below the app's storage folder, so the scan of its highest listable ancestor finds them;
        // dated ahead so they come first among whatever else that folder holds.
        val dir = File(app.getExternalFilesDirs("")[0], "photos").apply { mkdirs() }
        // Milliseconds in a day; old is dated one day ahead and new two days ahead, so new sorts
        // first.
        val day = 86_400_000L
        val old = File(dir, "old.jpg").apply { writeText("x"); setLastModified(System.currentTimeMillis() + day) }
        val new = File(dir, "new.PNG").apply { writeText("x"); setLastModified(System.currentTimeMillis() + 2 * day) }
        // This file must not appear. Only old.jpg and new.PNG pass, so the extension match ignores
        // case.
        File(dir, "notes.txt").writeText("x")
        // old starts selected, so its circle should be green and new's grey.
        Statics.saveImagePaths(app, listOf(old.path))

        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The scan runs off the main thread, so waitUntil pumps the main looper until the progress
        // bar hides.
        waitUntil(60000) { activity.findViewById<View>(R.id.progressBar3).visibility == View.GONE }
        val paths = (grid.adapter as GalleryAdapter).getData().map { it.path }
        assertEquals(listOf(new.path, old.path), paths.filter { it.startsWith(dir.path) })

        // A second of looper time lets the grid lay out and bind its holders before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fun circle(position: Int) = shadowOf(grid.findViewHolderForAdapterPosition(position)!!.itemView
                .findViewById<ImageView>(R.id.imageView2).drawable).createdFromResId
        // Position 0 is new, which is not selected, and position 1 is old, which is selected.
        assertEquals(listOf(R.drawable.circle_grey, R.drawable.circle_green), listOf(circle(0), circle(1)))

        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.drawable.circle_green, circle(0))

        // Confirming saves both paths, in no fixed order, and finishes the screen.
        activity.findViewById<View>(R.id.button4).performClick()
        assertEquals(setOf(new.path, old.path), Statics.restoreImagePaths(app).toSet())
        assertTrue(activity.isFinishing)
    }
}
