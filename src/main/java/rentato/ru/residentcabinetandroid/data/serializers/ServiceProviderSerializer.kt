package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Identity and tax fields default to empty strings; contact and bank fields stay null when absent.
 */
class ServiceProviderSerializer {
    @SerializedName("_uid")
    var uid = ""
    @SerializedName("import_id")
    var importId = ""
    @SerializedName("title")
    var title = ""
    /**
     * Nullable, unlike title, so callers must handle a missing display name.
     */
    @SerializedName("display_name")
    var displayName: String?  = null
    @SerializedName("inn")
    var inn = ""
    @SerializedName("kpp")
    var kpp = ""
    @SerializedName("_type")
    var type = ""
    @SerializedName("address")
    var address: String? = null
    @SerializedName("link")
    var link: String? = null
    @SerializedName("dispatcher_phone")
    var dispatcherPhone: String? = null
    @SerializedName("request_phone")
    var requestPhone: String? = null
    @SerializedName("bank_name")
    var bankName: String? = null
    @SerializedName("bank_account")
    var bankAccount: String? = null
    @SerializedName("bank_bik")
    var bankBik: String? = null
    @SerializedName("bank_corr")
    var bankCorr: String? = null
}
