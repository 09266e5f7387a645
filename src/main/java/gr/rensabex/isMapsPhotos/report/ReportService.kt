/*
 * Declares the HTTP endpoints for sending reports, with paths relative to the Retrofit base URL.
 * getID returns a Call for callback use, while the two upload methods post form-encoded fields and
 * return RxJava Observables of ReportAnswer.
 */
package gr.rensabex.isMapsPhotos.report

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ReportService {

    @POST("create_id.php")
    fun getID(): Call<ReportIdAnswer>

    /**
     * Every field, numbers included, is posted as a form string.
     */
    @POST("upload_by_android.php")
    @FormUrlEncoded
    fun sendImage(@Field("packet") packet: String,
                  @Field("img") img: String,
                  @Field("imgNum") imgNum: String,
                  @Field("part") part: String): Observable<ReportAnswer>

    @POST("upload_by_android_finish.php")
    @FormUrlEncoded
    fun sendImageFinished(@Field("packet") packet: String,
                          @Field("imgNum") imgNum: String,
                          @Field("totalParts") totalParts: String,
                          @Field("mail") mail: String,
                          @Field("lat") lat: String,
                          @Field("lon") lon: String): Observable<ReportAnswer>

}
