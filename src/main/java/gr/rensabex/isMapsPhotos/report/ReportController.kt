/*
 * Drives the report screen: it holds the chosen images and the device position, keeps the view's
 * state current, and runs a send as a chain of callbacks. sendPressed checks the input, fixes the
 * image list and asks the model for a report id. getIdCallback starts image 1, and sendImage hands
 * that image's Base64 parts to an ImageDispatcher. imageSendCallback leads to finishImage, and
 * nextImage either starts the next image or ends the send. isSending, sendingIndex and reportId
 * are shared across these callbacks, and only sendFailed or the last nextImage ends a send.
 */
package gr.rensabex.isMapsPhotos.report

import android.content.Context
import android.media.ExifInterface
import android.os.Environment
import android.util.Base64
import gr.rensabex.isMapsPhotos.Statics
import gr.rensabex.isMapsPhotos.gallery.GalleryImage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import timber.log.Timber

/**
 * Keeps the report's images and the device location in a ReportModel and sends them: one report
 * id, then every image in parts, each finished with the device's e-mail and a location.
 */
class ReportController(private var mView: ReportView) : ReportIdReceiver, ImageSendReceiver {

    /**
     * Starting with an empty list lets sendPressed and showState work before viewLoaded supplies
     * any paths.
     */
    private val mModel = ReportModel().apply { imageFiles = ArrayList() }

    /**
     * The images of the send in progress, fixed when it starts, and the one being sent.
     */
    private var sendingImages = ArrayList<GalleryImage>()
    /**
     * sendingIndex counts from 0 into sendingImages. sendingParts is the current image's part
     * count, which is sent again in that image's finish request.
     */
    private var sendingIndex = 0
    private var sendingParts = 0
    /**
     * Cleared by sendFailed and by the last nextImage; callbacks that arrive while it is false are
     * dropped.
     */
    private var isSending = false
    private var reportId = ""

    /**
     * Attaches the view of a recreated activity and shows it the current state.
     */
    fun setView(view: ReportView) {
        mView = view
        mView.fillImages(ArrayList(mModel.imageFiles))
        showState()
    }

    fun viewLoaded(paths: ArrayList<String>) {
        val images = ArrayList<GalleryImage>()
        for (path in paths) {
            // hasLocation is taken once, from the image's EXIF, when the list is loaded.
            images.add(GalleryImage(path, hasLocation = getImageLocation(path) != null))
        }
        mModel.imageFiles = images
        // The view gets its own list, so its changes don't reach the model's.
        mView.fillImages(ArrayList(images))
        showState()
    }

    fun imageRemoved(path: String, context: Context) {
        // Every entry with that path is removed, duplicates included, and the remaining paths go
        // to Statics.saveImagePaths. A send in progress is unaffected because it works on its own
        // copy.
        mModel.imageFiles.removeAll { it.path == path }
        Statics.saveImagePaths(context, mModel.imageFiles.map { it.path })
        showState()
    }

    /**
     * The camera app writes every photo to image.jpg; it is kept under a new name so the next
     * photo doesn't overwrite it. Without image.jpg (the camera was cancelled) nothing happens.
     */
    fun saveImage(context: Context) {
        val root = Environment.getExternalStorageDirectory().absolutePath + "/IsMapsPhotos"
        val cameraImage = File(root, "image.jpg")
        if (cameraImage.exists()) {
            val image = File(root, "${System.currentTimeMillis()}.jpg")
            // If the rename fails, image.jpg stays and no path is added. mModel is not changed
            // here either way.
            if (cameraImage.renameTo(image)) {
                Statics.addImagePaths(context, listOf(image.absolutePath))
            }
        }
    }

    /**
     * Empty strings mean no device position to hasDeviceLocation. The GPS state on screen changes
     * only at the next showState.
     */
    fun setLocation(lat: String, lon: String) {
        mModel.lat = lat
        mModel.lon = lon
    }

    fun sendPressed() {
        if (mModel.imageFiles.isEmpty()) {
            mView.showNoImageAlert()
            return
        }
        val mail = mView.getDeviceEmail()
        if (mail == null) {
            mView.showNotEmailFound()
            return
        }
        // Images without EXIF are allowed only when the device position is known, because
        // finishImage falls back to it. Example: with lat "" and one image lacking EXIF, the alert
        // is shown.
        if (!hasDeviceLocation() && mModel.imageFiles.any { !it.hasLocation }) {
            mView.showNoAcceptableImageLocationAlert()
            return
        }
        mModel.mail = mail
        // This is a copy, so removing an image during the send cannot shift sendingIndex.
        sendingImages = ArrayList(mModel.imageFiles)
        isSending = true
        mView.disableSend()
        mView.showProgressBar()
        mModel.getId(this)
    }

    override fun getIdCallback(answer: ReportIdAnswer) {
        if (answer.id == ReportModel.ID_CONNECTION_ERROR) {
            sendFailed { mView.showConnectionError() }
            return
        }
        // The send always starts at index 0, whatever an earlier failed send reached.
        reportId = answer.id
        sendingIndex = 0
        sendImage()
    }

    /**
     * Image n is sent as imgNum n, counting from 1.
     */
    private fun sendImage() {
        val encoded = Base64.encodeToString(File(sendingImages[sendingIndex].path).readBytes(), Base64.DEFAULT)
        // Example: 250,000 characters give three parts of 100,000, 100,000 and 50,000, so
        // sendingParts is 3 and the progress bar's maximum is 3. The length includes the line
        // breaks that Base64.DEFAULT inserts.
        val parts = encoded.chunked(PART_SIZE)
        sendingParts = parts.size
        mView.initProgressBar(parts.size)
        mView.setCurrentNumbers(sendingIndex + 1)
        mView.setTotalNumber(sendingImages.size)
        ImageDispatcher(parts, reportId, this, sendingIndex + 1).dispatch()
    }

    /**
     * A dispatcher keeps retrying after a send has ended in an error; its later calls are ignored.
     */
    override fun partDispatched() {
        if (isSending)
            mView.increaseProgressBar()
    }

    override fun imageSendCallback(result: Int) {
        if (!isSending) return
        // Any result other than the two constants counts as a server error.
        when (result) {
            ImageSendReceiver.SEND_IMAGE_SUCCESS -> finishImage()
            ImageSendReceiver.SEND_IMAGE_FAIL -> sendFailed { mView.showConnectionError() }
            else -> sendFailed { mView.showServerError() }
        }
    }

    /**
     * The image's own EXIF position is sent when it has one, else the device's.
     */
    private fun finishImage() {
        val location = getImageLocation(sendingImages[sendingIndex].path)
        // getLatLong fills index 0 with the latitude and index 1 with the longitude.
        val lat = location?.get(0)?.toString() ?: mModel.lat
        val lon = location?.get(1)?.toString() ?: mModel.lon
        RetrofitClient.instance
                .create(ReportService::class.java)
                .sendImageFinished(reportId, (sendingIndex + 1).toString(), sendingParts.toString(),
                        mModel.mail, lat, lon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ answer: ReportAnswer ->
                    if (answer.message == "success") {
                        nextImage()
                    } else {
                        Timber.i("msg : %s", answer.message)
                        sendFailed { mView.showServerError() }
                    }
                },
                        {
                            it.printStackTrace()
                            sendFailed { mView.showConnectionError() }
                        })
    }

    private fun nextImage() {
        sendingIndex++
        if (sendingIndex < sendingImages.size) {
            sendImage()
            return
        }
        // Only the model's list is cleared here; the paths held by Statics are not touched.
        isSending = false
        mView.hideProgressBar()
        mView.showSuccessSend()
        mView.removeAllImages()
        mModel.imageFiles.clear()
        showState()
    }

    /**
     * isSending is cleared first, so later dispatcher calls are dropped and showState re-enables
     * Send. The images stay, so pressing Send again fetches a new report id.
     */
    private fun sendFailed(showError: () -> Unit) {
        isSending = false
        mView.hideProgressBar()
        showError()
        showState()
    }

    private fun showState() {
        if (mModel.imageFiles.isEmpty())
            mView.showNoImageTitle()
        else
            mView.hideNoImageTitle()
        if (mModel.imageFiles.isNotEmpty() && !isSending)
            mView.enableSend()
        else
            mView.disableSend()
        if (hasDeviceLocation())
            mView.setGPSAccessible()
        else
            mView.setGPSInaccessible()
    }

    private fun hasDeviceLocation() = mModel.lat.isNotEmpty() && mModel.lon.isNotEmpty()

    /**
     * Latitude and longitude from the image's EXIF, or null when it has none or can't be read.
     */
    private fun getImageLocation(path: String): FloatArray? {
        val latLong = FloatArray(2)
        return try {
            if (ExifInterface(path).getLatLong(latLong)) latLong else null
        } catch (e: IOException) {
            null
        }
    }

    companion object {
        /**
         * Characters of Base64 text per part.
         */
        const val PART_SIZE = 100_000
    }
}
