/*
 * Server reply filled by Gson; answer is compared against the constants and keeps "no_answer" if
 * absent.
 */
package gr.rensabex.isMapsPhotos.map

import com.google.gson.annotations.SerializedName

class MapNumberAnswer {

    @SerializedName("answer")
    var answer = "no_answer"

    companion object {
        const val EXIST = "exist"
        const val NOT_EXIST = "not_exist"
        const val SUCCESS = "success"
    }

}
