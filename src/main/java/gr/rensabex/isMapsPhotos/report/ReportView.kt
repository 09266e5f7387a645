/*
 * Declares the screen operations for the report flow: alerts, the image list, upload progress, GPS
 * status and the send button's state.
 */
package gr.rensabex.isMapsPhotos.report

import gr.rensabex.isMapsPhotos.gallery.GalleryImage

import java.util.ArrayList

interface ReportView {
    /**
     * The result is nullable, so callers must handle a device with no email.
     */
    fun getDeviceEmail(): String?
    fun showNotEmailFound()
    fun showNoImageAlert()
    fun showNoAcceptableImageLocationAlert()
    fun fillImages(thumbnails: ArrayList<GalleryImage>)
    fun removeAllImages()
    /**
     * max gives the progress bar's upper bound.
     */
    fun initProgressBar(max: Int)
    fun increaseProgressBar()
    fun setCurrentNumbers(current: Int)
    fun setTotalNumber(total: Int)
    fun showProgressBar()
    fun hideProgressBar()
    fun showNoImageTitle()
    fun hideNoImageTitle()
    fun setGPSAccessible()
    fun setGPSInaccessible()
    fun showConnectionError()
    fun showServerError()
    fun showSuccessSend()
    fun enableSend()
    fun disableSend()
}
