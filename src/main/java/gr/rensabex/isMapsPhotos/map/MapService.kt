/*
 * Retrofit endpoints that post form-encoded lat, lon and num fields: one checks whether the number
 * exists at the point, the other inserts it, and both reply with MapNumberAnswer.
 */
package gr.rensabex.isMapsPhotos.map

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MapService {

    @FormUrlEncoded
    @POST("check_if_num_exists.php")
    fun checkStreetNumber(
        @Field("lat")
        lat: Double,
        @Field("lon")
        lon: Double,
        @Field("num")
        num: String
    ): Observable<MapNumberAnswer>

    @FormUrlEncoded
    @POST("insert_update_num.php")
    fun insertStreetNumber(
        @Field("lat")
        lat: Double,
        @Field("lon")
        lon: Double,
        @Field("num")
        num: String
    ): Observable<MapNumberAnswer>

}
