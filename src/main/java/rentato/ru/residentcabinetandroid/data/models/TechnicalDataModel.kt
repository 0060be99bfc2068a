package rentato.ru.residentcabinetandroid.data.models

import com.google.gson.annotations.SerializedName

/**
 * Client description sent with every request in the X-User-Meta-Data header.
 */
data class TechnicalDataModel(
    @SerializedName("source") val source: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("os_version") val osVersion: String,
    @SerializedName("device") val device: String,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("app_build") val appBuild: String,
    @SerializedName("timezone_offset") val timezoneOffset: String
)
