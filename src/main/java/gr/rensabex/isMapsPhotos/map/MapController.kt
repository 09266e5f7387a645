/*
 * Drives adding a street number at a map point. Selecting a pin stores its coordinates and opens
 * the number dialog. The entered number is checked with the server, and the point can then be
 * inserted. State lives in the shared streetNumber holder, so numberLocationSelected must come
 * before checkStreetNumber, which must come before insertPoint; otherwise the null guards return
 * silently. Both network calls run on the io scheduler and report back on the main thread through
 * MapView, and a failed call clears the stored point.
 */
package gr.rensabex.isMapsPhotos.map

import gr.rensabex.isMapsPhotos.report.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MapController(val mView: MapView) {

    /**
     * Holds the pending point between calls; the fields stay null until set, and reset clears all
     * three after a failed request so insertPoint cannot reuse them.
     */
    private var streetNumber = object {
        var lat: Double? = null
        var lon: Double? = null
        var number: String? = null
        fun reset() {
            lat = null
            lon = null
            number = null
        }
    }

    fun numberLocationSelected(pinLat: Double, pinLon: Double) {
        mView.showNumberDialog()
        streetNumber.lat = pinLat
        streetNumber.lon = pinLon
    }

    fun checkStreetNumber(number: String) {
        streetNumber.number = number
        // With no location selected, the number is kept but nothing is sent, and the number dialog
        // stays open.
        val latitude = streetNumber.lat ?: return
        val longitude = streetNumber.lon ?: return
        mView.showProgressDialog()
        mView.dismissNumberDialog()
        RetrofitClient
            .instance
            .create(MapService::class.java)
            .checkStreetNumber(latitude, longitude, number)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { answer ->
                    mView.dismissProgressDialog()
                    // Any other answer, including the default "no_answer", shows no alert.
                    when (answer.answer) {
                        MapNumberAnswer.EXIST -> mView.showConfirmationAlertPointExist()
                        MapNumberAnswer.NOT_EXIST -> mView.showConfirmationAlertPointNotExist()
                    }
                },
                { e ->
                    mView.dismissProgressDialog()
                    streetNumber.reset()
                    e.printStackTrace()
                    Timber.i("%s", e.message)
                },
                { }
            )
    }

    fun insertPoint() {
        // Returns quietly unless a number has been entered and a location was selected earlier.
        val number = streetNumber.number ?: return
        val latitude = streetNumber.lat ?: return
        val longitude = streetNumber.lon ?: return
        mView.showProgressDialog()
        RetrofitClient
            .instance
            .create(MapService::class.java)
            .insertStreetNumber(latitude, longitude, number)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { answer ->
                    mView.dismissProgressDialog()
                    // Only a stored point is reported as added.
                    if (answer.answer == MapNumberAnswer.SUCCESS)
                        mView.showPointAddedAlert()
                },
                { e ->
                    mView.dismissProgressDialog()
                    streetNumber.reset()
                    e.printStackTrace()
                    Timber.i("%s", e.message)
                },
                { }
            )
    }

}
