/*
 * Boots the app under Robolectric the way the system would, and checks what start-up puts in
 * place. The first test finds the launcher activity through the manifest's launch intent rather
 * than naming it, so it fails if launching moves away from CameraActivity, and it prints the
 * visible view tree for inspection. The second test builds the crash-report configuration from the
 * application and checks the sender's target, method and BuildConfig class. Reading TestServer
 * first starts the local report server and sets its address property before any screen is built.
 */
package gr.rensabex.isMapsPhotos

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import gr.rensabex.isMapsPhotos.camera.CameraActivity
import org.acra.ACRA
import org.acra.config.ConfigUtils
import org.acra.config.CoreConfigurationBuilder
import org.acra.config.HttpSenderConfiguration
import org.acra.sender.HttpSender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/**
 * The start: Android creates the Application, then opens the manifest's launcher activity on a
 * device with a camera, the report server stand-in running. Prints what shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsTheLauncherActivity() {
        // Touching TestServer.port starts the server and sets the server URL property before the
        // activity is created.
        println("Report server stand-in on 127.0.0.1:${TestServer.port}")
        val app = RuntimeEnvironment.getApplication()
        // The camera feature is declared on the shadow package manager before any activity is
        // built.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // setup() runs create, start, postCreate, resume and visible, so the window's views exist
        // when printVisible walks them.
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()

        println("Application: ${app.javaClass.name}, activity: ${activity.javaClass.name}")
        printVisible(activity.window.decorView, "  ")

        assertTrue(app is IsMapsPhotos)
        assertTrue(ACRA.isInitialised())
        assertTrue(Timber.forest().any { it is IsMapsPhotos.LineNumberDebugTree })
        assertEquals(CameraActivity::class.java, activity.javaClass)
    }

    @Test
    fun crashReportsArePostedToTheGivenUri() {
        // Built from the application, the builder reads the ACRA settings declared for it, so the
        // crash target is checked without any crash.
        val config = CoreConfigurationBuilder(RuntimeEnvironment.getApplication()).build()
        val http = ConfigUtils.getPluginConfiguration(config, HttpSenderConfiguration::class.java)

        assertEquals(BuildConfig::class.java, config.buildConfigClass())
        assertEquals("https://tools.example/osm_tool/car_mobile/libs/android_stacktrace.php", http.uri())
        assertEquals(HttpSender.Method.POST, http.httpMethod())
    }

    /**
     * Walks the tree depth first, printing each visible view that has an id or is a TextView, with
     * its text in quotes; a hidden view cuts off its whole subtree, and each level of nesting adds
     * two spaces of indent.
     */
    private fun printVisible(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else ""
        if (id.isNotEmpty() || view is TextView) {
            val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
            println("$indent${view.javaClass.simpleName} $id$text")
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printVisible(view.getChildAt(i), "$indent  ")
        }
    }
}
