/*
 * Click callbacks for the report screen's send, map, camera, gallery and info-window controls.
 */
package gr.rensabex.isMapsPhotos.report

interface ReportActivityClickListener {

    fun onSendPressed()
    fun onMapPressed()
    fun onCameraClicked()
    fun onGalleryClicked()
    fun onInfoWindowPressed()

}
