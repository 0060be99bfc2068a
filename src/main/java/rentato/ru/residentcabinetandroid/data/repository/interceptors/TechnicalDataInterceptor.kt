/*
 * Adds an X-User-Meta-Data header holding a JSON description of the client to every request. The
 * JSON is built once, on the first request, from device, OS, app and time zone data and serialized
 * with the injected Gson. Later requests reuse the same string.
 */
package rentato.ru.residentcabinetandroid.data.repository.interceptors

import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import rentato.ru.residentcabinetandroid.data.models.TechnicalDataModel
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Calendar
import java.util.Locale

class TechnicalDataInterceptor(
    gson: Gson
) : Interceptor {

    /**
     * The value is computed lazily and cached, so the screen size and time zone offset are those
     * at first use and are not recomputed afterwards.
     */
    private val technicalData by lazy {
        val deviceModel = getDeviceInfo()
        val osVersion = Build.VERSION.SDK_INT.toString()
        val appVersion = "1.34.2"
        val appBuildId = "142"
        val timeZoneOffset = getTimeZoneOffset()

        val technicalDataModel = TechnicalDataModel(
            "MobileApp",
            "Android",
            osVersion,
            deviceModel,
            appVersion,
            appBuildId,
            timeZoneOffset
        )
        gson.toJson(technicalDataModel)
    }


    /**
     * Возвращает информацию об устройстве
     *
     * @return String
     */
    private fun getDeviceInfo(): String {
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        return "${Build.MANUFACTURER} ${Build.MODEL} (${displayMetrics.widthPixels}x${displayMetrics.heightPixels})"
    }

    /**
     * Возвращает часовой сдвиг в минутах
     *
     * @return String
     */
    private fun getTimeZoneOffset(): String {
        val cal = Calendar.getInstance(Locale.getDefault())
        // This adds the zone and daylight offsets in milliseconds and divides by 60000. For
        // example, UTC+3 with no DST gives 10800000 / 60000 = 180.
        val offset = (cal[Calendar.ZONE_OFFSET] + cal[Calendar.DST_OFFSET]) / (60 * 1000)
        return offset.toString()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("X-User-Meta-Data", technicalData).build()
        return chain.proceed(request)
    }

}
