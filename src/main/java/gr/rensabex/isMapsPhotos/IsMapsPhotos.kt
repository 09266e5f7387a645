/*
 * Sets up the application process. ACRA crash reporting starts as soon as the base context is
 * attached, which is before onCreate, and sends reports by HTTP POST. In debug builds only,
 * onCreate plants a Timber tree whose log tags name the calling file, line and method.
 */
package gr.rensabex.isMapsPhotos

import android.app.Application
import android.content.Context

import org.acra.ACRA
import org.acra.annotation.AcraCore
import org.acra.annotation.AcraHttpSender
import org.acra.sender.HttpSender

import timber.log.Timber

@AcraCore(buildConfigClass = BuildConfig::class)
@AcraHttpSender(uri = "https://tools.example/osm_tool/car_mobile/libs/android_stacktrace.php",
                httpMethod = HttpSender.Method.POST)
class IsMapsPhotos : Application() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        ACRA.init(this)
    }

    override fun onCreate() {
        super.onCreate()
        if (BuildConfig.DEBUG) {
            Timber.plant(LineNumberDebugTree())
        }
    }

    class LineNumberDebugTree : Timber.DebugTree() {
        override fun createStackElementTag(element: StackTraceElement): String? {
            return "(${element.fileName}:${element.lineNumber})#${element.methodName}"
        }
    }
}
