package gr.rensabex.isMapsPhotos.report

import gr.rensabex.isMapsPhotos.gallery.GalleryImage

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class ReportModel {
    var lat: String = ""
    var lon: String = ""
    var mail: String = ""
    lateinit var imageFiles: ArrayList<GalleryImage>

    fun getId(receiver: ReportIdReceiver) {
        val service = RetrofitClient.instance.create(ReportService::class.java)
        val call = service.getID()

        // The receiver gets exactly one getIdCallback per request, from either onResponse or
        // onFailure.
        call.enqueue(object : Callback<ReportIdAnswer> {
            override fun onResponse(call: Call<ReportIdAnswer>, response: Response<ReportIdAnswer>) {
                // An HTTP error answer has no body and counts as a failed request.
                receiver.getIdCallback(response.body() ?: ReportIdAnswer())
            }

            override fun onFailure(call: Call<ReportIdAnswer>, t: Throwable) {
                t.printStackTrace()
                // On network failure, as on an error answer, the receiver still gets a
                // ReportIdAnswer, built with its no-argument constructor.
                receiver.getIdCallback(ReportIdAnswer())
            }
        })
    }

    companion object {
        const val ID_CONNECTION_ERROR = "CONNECTION_ERROR_ID"
    }

    /**
     * Logs the string in chunks of at most 4000 characters
     */
    fun longLog(str: String) {
        // Logcat truncates long lines, so the string is split: 9000 characters log as 4000, 4000,
        // then 1000.
        if (str.length > 4000) {
            Timber.i(str.substring(0, 4000))
            longLog(str.substring(4000))
        } else
            Timber.i(str)
    }
}
