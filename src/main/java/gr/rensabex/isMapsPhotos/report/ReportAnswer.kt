/*
 * A server reply that Gson fills from the "message" and "debug" JSON fields. A field missing from
 * the JSON keeps "no message". ImageDispatcher treats a message of "success" as an accepted part.
 */
package gr.rensabex.isMapsPhotos.report

import com.google.gson.annotations.SerializedName

class ReportAnswer {

    @SerializedName("message") var message: String = "no message"
    @SerializedName("debug") var debugMessage: String = "no message"
}
