/*
 * Shows a photo passed as an encoded byte array in the "data" intent extra, turned upright in
 * portrait, and lets the user accept or discard it. Accepting writes the bitmap as a JPEG into an
 * IsMapsPhotos folder on external storage, passes its path to Statics.addImagePaths and replaces
 * this screen with ReportActivity. Discarding just closes the screen. The binding is lazy, so its
 * first use in onCreate is what sets the content view. When no photo arrives, image stays
 * uninitialised and the preview is hidden.
 */
package gr.rensabex.isMapsPhotos.preview

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import gr.rensabex.isMapsPhotos.R
import gr.rensabex.isMapsPhotos.Statics
import gr.rensabex.isMapsPhotos.databinding.ActivityPreviewBinding
import gr.rensabex.isMapsPhotos.report.ReportActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PreviewActivity : AppCompatActivity(), PreviewView {


    private val mController = PreviewController(this)
    private val mBinding by lazy { DataBindingUtil.setContentView<ActivityPreviewBinding>(this, R.layout.activity_preview) }

    /**
     * Set only when the "data" extra is present; acceptClick checks isInitialized before using it.
     */
    private lateinit var image: Bitmap


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.view = this

        if (intent.extras != null && intent.extras!!.containsKey("data")) {

            val bytes: ByteArray = intent.extras!!.getByteArray("data")!!
            image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            mBinding.previewImage.setImageBitmap(image)
            // In portrait the captured image is rotated to be shown upright
            if(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
                val matrix = Matrix()
                matrix.postRotate(90.0f)
                // A 90-degree rotation swaps the sides, so a 640×480 image becomes 480×640;
                // filter=true smooths the resampling.
                image = Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
                mBinding.previewImage.setImageBitmap(image)
            }


        } else {
            mBinding.previewImage.visibility = View.GONE
        }
    }

    fun acceptClick() {
        // Without a photo, or when it can't be written, nothing is added and the preview stays.
        if (!::image.isInitialized) return
        // saveImage returns null when writing fails, which ends the accept here.
        val outFile = saveImage(getFolder()) ?: return
        val list = ArrayList<String>()

        list.add(outFile.absolutePath)
        Statics.addImagePaths(this, list)
        openReport()
    }

    private fun getFolder(): File {
        val dir = File(Environment.getExternalStorageDirectory().absolutePath + "/IsMapsPhotos")
        if (!dir.exists()) {
            dir.mkdir()
        }
        return dir
    }

    private fun saveImage(folder: File): File? {
        // The name is the current time in milliseconds, so two saves in the same millisecond would
        // share one file.
        val outFile = File(folder.absolutePath + "/${System.currentTimeMillis()}.jpg")

        try {
            // use closes the stream even when compress throws; 100 is the highest JPEG quality.
            FileOutputStream(outFile).use { out ->
                    image.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }

        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        return outFile
    }

    private fun openReport() {
        val intent = Intent(this, ReportActivity::class.java)
        startActivity(intent)
        // Finishing means Back from the report does not return to this preview.
        finish()
    }

    fun discardClick() {
        finish()
    }
}
