/*
 * Shares one local report server among all tests in a JVM, and lets tests wait for work that ends
 * on other threads. The server starts on first access to TestServer, which is why tests read
 * TestServer.port before building a screen.
 */
package gr.rensabex.isMapsPhotos

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import reportserver.ReportServer
import java.io.File
import java.nio.file.Files

/**
 * The report server stand-in from stubs/, started once per test JVM on a free loopback port; the
 * setting that RetrofitClient reads points the app at it.
 */
object TestServer {
    val folder: File = Files.createTempDirectory("reports").toFile()
    /**
     * Port 0 lets the system pick a free port; the bound one is read back from the server's
     * address.
     */
    val port: Int = ReportServer.start(0, folder).address.port

    init {
        System.setProperty("isMapsPhotos.serverUrl", "http://127.0.0.1:$port/")
    }
}

/**
 * Runs the main looper until the condition holds, for answers that come back from other threads.
 */
fun waitUntil(timeoutMillis: Long = 10000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    // Each round drains what is posted to the main looper so callbacks can land, then sleeps so
    // background threads can progress.
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
