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

import com.google.gson.c_2

import java.util.concurrent.TimeUnit

import app.headers.x_2
import app.headers.y_2

import okhttp3.logging.HttpLoggingInterceptor

import pf.m0_2
import pf.n0_2

import qf.h_2

import sf.f_2
import sf.n_2
import sf.o_2
import sf.s_2
import sf.t_2

import xc.m_2

object ServerRepository {

    private const val PROD_BASE_URL = "api.example"
    private const val STAGE_BASE_URL = "api-stage.example"
    private const val DEV_BASE_URL = "api-dev.example"

    /**
     * Starts on PROD; valueOf throws if the name matches no enum constant.
     */
    private var serverVariant: ServerVariant = ServerVariant.valueOf("PROD")

    private const val hotCategoriesUrl = "/api/v1/general-attachment/hotcategory/"

    /**
     * Computed on each read, so it follows serverVariant after selectTestServer.
     */
    val newBaseUrl: String
        get() {
            return when (serverVariant) {
                ServerVariant.DEV -> "https://$DEV_BASE_URL"
                ServerVariant.STAGE -> "https://$STAGE_BASE_URL"
                ServerVariant.PROD -> {
                    "https://$PROD_BASE_URL"
                }
            }
        }

    private val baseAttachmentUrl: String
        get() = "https://attachments.example"

    /**
     * Computed once when the object is created, so unlike newBaseUrl these keep the initial server
     * even after selectTestServer.
     */
    val successUrl: String = newBaseUrl + "/payment/success"

    val failUrl: String = newBaseUrl + "/payment/failure"


    private val nullOnEmptyConverterFactory = NullOnEmptyConverterFactory()
    private lateinit var retrofit: n0_2


    /**
     * Runs on first access to ServerRepository, so service is ready before any caller can use it.
     */
    init {
        initApi()
    }

    private fun initApi() {

        val gson = c_2()
            .apply { g = true }
            .a()

        val loggingInterceptor = ye.b_2()
        loggingInterceptor.c = HttpLoggingInterceptor.Level.NONE


        val unit = TimeUnit.SECONDS
        val clientBuilder = x_2()
        // Each of the three timeouts is set from the same seconds unit.
        clientBuilder.r = ne.b_2.b(unit)
        clientBuilder.s = ne.b_2.b(unit)
        clientBuilder.t = ne.b_2.b(unit)
        // Interceptors run in the order they are added, so the logging interceptor sees requests
        // after the other three have changed them.
        clientBuilder.a(AuthInterceptor())
        clientBuilder.a(SourceInterceptor())
        clientBuilder.a(TechnicalDataInterceptor(gson))
        clientBuilder.a(loggingInterceptor)
        val client = y_2(clientBuilder)

        val retrofitBuilder = m0_2()
        retrofitBuilder.b(newBaseUrl)
        retrofitBuilder.b = client
        retrofitBuilder.e.add(h_2())
        // Added before the Gson converter so it is asked first and can handle empty bodies before
        // Gson sees them.
        retrofitBuilder.a(nullOnEmptyConverterFactory)
        retrofitBuilder.a(rf.a_2(gson))
        retrofit = retrofitBuilder.c()

        service = retrofit.b(CabinetApiProtocol::class.java)
    }

    fun getUrlForAttachments(uid: String): String {
        return "$baseAttachmentUrl/attachments/$uid?token=${PreferenceRepository.token}"
    }

    fun getUrlForAttachmentsMarketplace(uid: String?): String {
        // No slash is inserted, so uid is expected to begin with one; a null uid gives the text
        // "null" in the URL.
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
     * type must be an exact constant name such as "DEV"; otherwise valueOf throws and the current
     * API is kept.
     */
    fun selectTestServer(type: String) {
        serverVariant = ServerVariant.valueOf(type)
        // Rebuilds the client so service points at the new base URL.
        initApi()
    }

    /**
     * Assigned in initApi; reassigned by selectTestServer, so references held from before still
     * target the old server.
     */
    lateinit var service: CabinetApiProtocol

    interface CabinetApiProtocol {

        @f_2("/api/v2/building-list/")
        fun getBuildingList(
            @t_2("search") searchText: String = "",
            @t_2("lat") lat: Double? = null,
            @t_2("lon") lon: Double? = null,
            @t_2("radius") range: Int? = null,
            @t_2("page") page: Int = 1,
            @t_2("page_size") pageSize: Int = 20
        ): m_2<BaseListResponseSerializer<BuildingSerializer>>


        @o_2("/api/v4/mobile/building-list/cluster/")
        fun getMapCluster(@sf.a_2 cluster: PolygonForSearchSerializer): m_2<ArrayList<MapClusterSerializer>>


        @o_2("/api/v2/usermeterreading-list/")
        fun uploadMeterReading(@sf.a_2 meterReading: ArrayList<FilledMeterModel>):
                m_2<ArrayList<MeterValueItemSerializer>>


        @n_2("/api/v2/mobile/meter-list/{meter_uid}/")
        fun renameMeter(
            @s_2("meter_uid") meterUid: String,
            @sf.a_2 name: UserMeterName
        ): m_2<MeterSerializer>

    }


}
