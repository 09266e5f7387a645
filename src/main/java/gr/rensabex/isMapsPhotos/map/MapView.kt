/*
 * Callbacks through which the controller opens and closes dialogs and shows result alerts.
 */
package gr.rensabex.isMapsPhotos.map

interface MapView {

    fun showNumberDialog()

    fun dismissNumberDialog()

    fun showProgressDialog()

    fun dismissProgressDialog()

    fun showPointAddedAlert()

    fun showConfirmationAlertPointExist()

    fun showConfirmationAlertPointNotExist()

}
