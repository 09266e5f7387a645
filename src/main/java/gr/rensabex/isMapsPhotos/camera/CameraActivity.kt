/*
 * Shows a live preview with the android.hardware.Camera API and takes a picture on request,
 * handing its bytes to PreviewActivity as an intent extra. onCreate can first wipe the saved
 * preferences, then binds this activity into the layout as its view variable. It registers the
 * surface callback and checks hardware and permission. The camera is opened only once the CAMERA
 * permission is held, either at start or in onRequestPermissionsResult. surfaceChanged applies
 * orientation, picture size and the preview display when both surface and camera exist, and onStop
 * and onRestart release and reopen the camera.
 */
package gr.rensabex.isMapsPhotos.camera

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import gr.rensabex.isMapsPhotos.R
import gr.rensabex.isMapsPhotos.Statics
import gr.rensabex.isMapsPhotos.databinding.ActivityCameraBinding
import gr.rensabex.isMapsPhotos.gallery.GalleryActivity
import gr.rensabex.isMapsPhotos.preview.PreviewActivity

class CameraActivity : AppCompatActivity() {

    /**
     * Lazy, so setContentView runs on first access, which is the view assignment in onCreate.
     */
    private val mBinding: ActivityCameraBinding by lazy {
        DataBindingUtil.setContentView<ActivityCameraBinding>(
            this@CameraActivity,
            R.layout.activity_camera
        )
    }

    /**
     * Passed as the third argument of takePicture, so data holds the JPEG-compressed picture.
     */
    private val mPictureCallBack = object : Camera.PictureCallback {
        override fun onPictureTaken(data: ByteArray, camera: Camera?) {
            showPreview(data)
        }
    }

    private val mSurfaceHolderCallback = object : SurfaceHolder.Callback {
        override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
            // Without a started camera (no permission yet, or no camera) there is nothing to set.
            if (!::camera.isInitialized) return
            val parameters: Camera.Parameters = camera.parameters
            val sizes: MutableList<Camera.Size> = parameters.supportedPictureSizes
            // The last entry of the supported list is used in both orientations.
            val size = sizes.last()

            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    // Portrait turns both the preview and the saved picture's rotation by 90
                    // degrees; any other orientation leaves both at 0.
                    camera.setDisplayOrientation(90)
                    parameters.setRotation(90)
                    parameters.setPictureSize(size.width, size.height)
                }
                else -> {
                    camera.setDisplayOrientation(0)
                    parameters.setRotation(0)
                    parameters.setPictureSize(size.width, size.height)
                }
            }

            camera.parameters = parameters

            try {
                // Failures are only printed, so the activity stays open without a preview display.
                camera.setPreviewDisplay(holder)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        override fun surfaceDestroyed(holder: SurfaceHolder?) {
        }

        override fun surfaceCreated(holder: SurfaceHolder?) {
        }
    }

    private lateinit var previewHolder: SurfaceHolder
    lateinit var camera: Camera

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When true, clearSavedImages wipes every key in the preferences file, including the
        // selected image paths.
        val clearImages = intent.getBooleanExtra("clearSavedImages", false)

        if (clearImages) {
            clearSavedImages()
        }

        mBinding.view = this@CameraActivity
        // The callback is registered before checkCamera, so a surface change after the camera
        // opens still configures it.
        previewHolder = mBinding.surfaceView2.holder
        previewHolder.addCallback(mSurfaceHolderCallback)

        checkCamera()
    }

    /**
     * verifyPermissions may start a permission request; in that case the notice stays visible
     * until onRequestPermissionsResult decides.
     */
    private fun checkCamera() {
        if (checkCameraHardware()) {
            if (verifyPermissions()) {
                hideNeedCameraPermission()
                startCamera()
            } else {
                showNeedCameraPermission()
            }
        } else {
            showNoCameraFound()
        }
    }

    fun capture() {
        // camera is lateinit, so this throws until startCamera has run; the picture arrives later
        // in mPictureCallBack.
        camera.takePicture(null, null, mPictureCallBack)
    }

    private fun clearSavedImages() {
        // Clears the whole PREFS_NAME file, not only the selected-images key.
        val editor = getSharedPreferences(Statics.PREFS_NAME, Context.MODE_PRIVATE).edit()
        editor.clear()
        editor.apply()
    }

    fun openGallery() {
        startActivity(Intent(this@CameraActivity, GalleryActivity::class.java))
    }

    private fun showPreview(byteArray: ByteArray) {
        startActivity(
            Intent(this@CameraActivity, PreviewActivity::class.java)
                .putExtra("data", byteArray)
        )
    }

    private fun showNoCameraFound() {

    }

    private fun checkCameraHardware(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
    }

    private fun verifyPermissions(): Boolean {

        val hasCameraPermission =
            ContextCompat.checkSelfPermission(
                this@CameraActivity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED

        //Check if we don't have permission to access the camera
        //(if yes we will ask permission)
        if (!hasCameraPermission) {
            // The request code 5555 is matched again in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                5555
            )
            // False means a request is pending; the answer arrives in onRequestPermissionsResult.
            return false
        }

        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when {
            // Only the first entry is read because CAMERA is the only permission requested. An
            // interrupted request has none and matches neither branch.
            requestCode == 5555 && permissions.firstOrNull() == Manifest.permission.CAMERA && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED -> {
                startCamera()
                // A surface that became ready before the grant gets the camera now.
                mSurfaceHolderCallback.surfaceChanged(previewHolder, 0, 0, 0)
                hideNeedCameraPermission()
            }

            // A denial shows the notice again; other request codes or results are ignored.
            requestCode == 5555 && permissions.firstOrNull() == Manifest.permission.CAMERA && grantResults.firstOrNull() == PackageManager.PERMISSION_DENIED -> {
                showNeedCameraPermission()
            }
        }
    }

    fun startCamera() {
        // The preview starts here, and its display surface is attached later in surfaceChanged.
        camera = Camera.open()
        camera.startPreview()
    }

    /**
     * The camera is released while the screen is hidden, so that other apps can open it, and
     * opened again, previewing, when the screen comes back (a capture stops the preview).
     */
    override fun onStop() {
        super.onStop()
        if (::camera.isInitialized) camera.release()
    }

    override fun onRestart() {
        super.onRestart()
        // The isInitialized check passes only if the camera was opened before, so a screen stopped
        // while still awaiting permission is not reopened here.
        if (::camera.isInitialized) startCamera()
    }

    private fun hideNeedCameraPermission() {
        mBinding.noPermissionLayout.visibility = View.GONE
    }

    private fun showNeedCameraPermission() {
        mBinding.noPermissionLayout.visibility = View.VISIBLE
    }
}
