/*
 * Builds the single Retrofit client and CabinetApiProtocol service that the repositories use. It
 * also composes full URLs for attachments, hot categories, documents and payment redirects. The
 * base URL comes from a system property when that is set, and otherwise from the selected
 * ServerVariant. initApi runs during object initialisation and again from selectTestServer, and
 * each run replaces retrofit and service. Token-bearing URLs read PreferenceRepository.token each
 * time they are built.
 */
package rentato.ru.residentcabinetandroid.data.repository

import rentato.ru.residentcabinetandroid.data.models.FilledMeterModel
import rentato.ru.residentcabinetandroid.data.repository.interceptors.AuthInterceptor
import rentato.ru.residentcabinetandroid.data.repository.interceptors.SourceInterceptor
import rentato.ru.residentcabinetandroid.data.repository.interceptors.TechnicalDataInterceptor
import rentato.ru.residentcabinetandroid.data.serializers.BaseListResponseSerializer
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer
import rentato.ru.residentcabinetandroid.data.serializers.MapClusterSerializer
import rentato.ru.residentcabinetandroid.data.serializers.MeterSerializer
import rentato.ru.residentcabinetandroid.data.serializers.MeterValueItemSerializer
import rentato.ru.residentcabinetandroid.data.serializers.PolygonForSearchSerializer
import rentato.ru.residentcabinetandroid.data.serializers.UserMeterName

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Observable

object ServerRepository {

    private const val PROD_BASE_URL = "api.example"
    private const val STAGE_BASE_URL = "api-stage.example"
    private const val DEV_BASE_URL = "api-dev.example"

    /**
     * Starts as PROD. valueOf throws IllegalArgumentException for any name other than DEV, STAGE
     * or PROD, and that includes names passed to selectTestServer.
     */
    private var serverVariant: ServerVariant = ServerVariant.valueOf("PROD")

    private const val hotCategoriesUrl = "/api/v1/general-attachment/hotcategory/"

    val newBaseUrl: String
        get() {
            // When the residentcabinet.server property is set, it overrides the variant entirely,
            // so selectTestServer then leaves the base URL unchanged.
            System.getProperty("residentcabinet.server")?.let { return it }
            return when (serverVariant) {
                ServerVariant.DEV -> "https://$DEV_BASE_URL"
                ServerVariant.STAGE -> "https://$STAGE_BASE_URL"
                ServerVariant.PROD -> {
                    "https://$PROD_BASE_URL"
                }
            }
        }

    /**
     * Uses the same override property as newBaseUrl. Without it, attachments come from a fixed
     * host whatever the variant.
     */
    private val baseAttachmentUrl: String
        get() = System.getProperty("residentcabinet.server") ?: "https://attachments.example"

    /**
     * These two are computed once at initialisation, so after selectTestServer they still point at
     * the startup server, unlike newBaseUrl.
     */
    val successUrl: String = newBaseUrl + "/payment/success"

    val failUrl: String = newBaseUrl + "/payment/failure"


    private val nullOnEmptyConverterFactory = NullOnEmptyConverterFactory()
    private lateinit var retrofit: Retrofit


    init {
        initApi()
    }

    private fun initApi() {

        // serializeNulls writes null fields into request bodies instead of omitting them. The same
        // Gson instance also goes to TechnicalDataInterceptor.
        val gson = GsonBuilder()
            .apply { serializeNulls() }
            .create()

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE


        val unit = TimeUnit.SECONDS
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.connectTimeout(30, unit)
        clientBuilder.readTimeout(30, unit)
        clientBuilder.writeTimeout(30, unit)
        clientBuilder.addInterceptor(AuthInterceptor())
        clientBuilder.addInterceptor(SourceInterceptor())
        clientBuilder.addInterceptor(TechnicalDataInterceptor(gson))
        clientBuilder.addInterceptor(loggingInterceptor)
        val client = clientBuilder.build()

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(newBaseUrl)
        retrofitBuilder.client(client)
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        // Retrofit asks converter factories in the order they were added, so the empty-body
        // wrapper must come before Gson, which it then delegates to.
        retrofitBuilder.addConverterFactory(nullOnEmptyConverterFactory)
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        retrofit = retrofitBuilder.build()

        service = retrofit.create(CabinetApiProtocol::class.java)
    }

    fun getUrlForAttachments(uid: String): String {
        // Only this method inserts /attachments/. The two below append uid directly after the
        // host, so uid must carry its own leading path, and a null uid becomes the text "null".
        return "$baseAttachmentUrl/attachments/$uid?token=${PreferenceRepository.token}"
    }

    fun getUrlForAttachmentsMarketplace(uid: String?): String {
        return "$baseAttachmentUrl$uid?token=${PreferenceRepository.token}"
    }

    fun getUrlForAttachmentsNotification(uid: String?): String {
        return "$baseAttachmentUrl$uid?token=${PreferenceRepository.token}"
    }


    fun getUrlHotCategories(url: String?): String {
        return "$newBaseUrl$hotCategoriesUrl$url?token=${PreferenceRepository.token}"
    }

    fun loadDoc(fileLink: String): String {
        return newBaseUrl + fileLink + "?token=" + PreferenceRepository.token
    }

    /**
     * type must match an enum name exactly. The rebuild replaces service, so Observables created
     * beforehand keep the old client.
     */
    fun selectTestServer(type: String) {
        serverVariant = ServerVariant.valueOf(type)
        initApi()
    }

    /**
     * Assigned inside initApi, which runs from init, so it is set before any outside access.
     */
    lateinit var service: CabinetApiProtocol

    interface CabinetApiProtocol {

        @GET("/api/v2/building-list/")
        fun getBuildingList(
            @Query("search") searchText: String = "",
            @Query("lat") lat: Double? = null,
            @Query("lon") lon: Double? = null,
            @Query("radius") range: Int? = null,
            @Query("page") page: Int = 1,
            @Query("page_size") pageSize: Int = 20
        ): Observable<BaseListResponseSerializer<BuildingSerializer>>


        @POST("/api/v4/mobile/building-list/cluster/")
        fun getMapCluster(@Body cluster: PolygonForSearchSerializer): Observable<ArrayList<MapClusterSerializer>>


        @POST("/api/v2/usermeterreading-list/")
        fun uploadMeterReading(@Body meterReading: ArrayList<FilledMeterModel>):
                Observable<ArrayList<MeterValueItemSerializer>>


        @PATCH("/api/v2/mobile/meter-list/{meter_uid}/")
        fun renameMeter(
            @Path("meter_uid") meterUid: String,
            @Body name: UserMeterName
        ): Observable<MeterSerializer>

    }


}
