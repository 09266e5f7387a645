package gr.rensabex.isMapsPhotos.report

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * Retrofit requires the trailing slash, so relative paths like "create_id.php" resolve under
     * php/. The system property isMapsPhotos.serverUrl points it at another server.
     */
    private val BASE_URL = System.getProperty("isMapsPhotos.serverUrl", "https://reports.example/osm_tool/php/")

    /**
     * A request stalls at most 20 seconds connecting or reading before it ends in failure.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS).build()

    /**
     * The RxJava2 adapter lets ReportService return Observable, and Gson parses the JSON answers.
     */
    private val retrofitClient = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

    val instance: Retrofit
        get() = retrofitClient
}
