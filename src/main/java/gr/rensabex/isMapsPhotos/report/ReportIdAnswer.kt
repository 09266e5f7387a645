/*
 * Gson fills id from the reply's "id" field; a reply without that field leaves the ReportModel
 * marker.
 */
package gr.rensabex.isMapsPhotos.report

import com.google.gson.annotations.SerializedName

/**
 * create_id.php's answer. Built without arguments when the request fails, it keeps
 * ID_CONNECTION_ERROR.
 */
class ReportIdAnswer {

    @SerializedName("id") var id: String = ReportModel.ID_CONNECTION_ERROR
}
