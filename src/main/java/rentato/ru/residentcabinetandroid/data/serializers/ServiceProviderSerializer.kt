/*
 * Maps a service provider from JSON: ids, title, display name, inn, kpp, type, address, link,
 * dispatcher and request phones, and bank fields.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class ServiceProviderSerializer {
    /**
     * Fields from uid through type, except displayName, default to empty strings; the other fields
     * stay null when their keys are absent.
     */
    @JsonFieldName("_uid")
    var uid = ""
    @JsonFieldName("import_id")
    var importId = ""
    @JsonFieldName("title")
    var title = ""
    @JsonFieldName("display_name")
    var displayName: String?  = null
    @JsonFieldName("inn")
    var inn = ""
    @JsonFieldName("kpp")
    var kpp = ""
    @JsonFieldName("_type")
    var type = ""
    @JsonFieldName("address")
    var address: String? = null
    @JsonFieldName("link")
    var link: String? = null
    @JsonFieldName("dispatcher_phone")
    var dispatcherPhone: String? = null
    @JsonFieldName("request_phone")
    var requestPhone: String? = null
    @JsonFieldName("bank_name")
    var bankName: String? = null
    @JsonFieldName("bank_account")
    var bankAccount: String? = null
    @JsonFieldName("bank_bik")
    var bankBik: String? = null
    @JsonFieldName("bank_corr")
    var bankCorr: String? = null
}
