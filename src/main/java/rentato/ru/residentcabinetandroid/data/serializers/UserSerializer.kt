/*
 * Gson model of a user, covering profile and identity fields, agreement status, linked accounts
 * and hot categories, each bound to its JSON key.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

class UserSerializer {
    @JsonFieldName("agreement")
    var agreement: AgreementStatusSerializer? = null

    @JsonFieldName("email_verified")
    var emailVerified: Boolean? = null

    /**
     * Starts empty, so a user with no accounts key has an empty list.
     */
    @JsonFieldName("accounts")
    var accounts: ArrayList<AccountSerializer> = ArrayList()

    @JsonFieldName("_uid")
    var uid: String = ""

    /**
     * These string fields are nullable yet default to empty, so a missing key gives "" while a
     * JSON null gives null.
     */
    @JsonFieldName("phone")
    var phone: String? = ""

    @JsonFieldName("first_name")
    var firstName: String? = ""

    @JsonFieldName("middle_name")
    var middleName: String? = ""

    @JsonFieldName("last_name")
    var lastName: String? = ""

    @JsonFieldName("snils")
    var snils: String? = ""

    @JsonFieldName("passport_type")
    var passportType: String? = ""

    @JsonFieldName("passport_number")
    var passportNumber: String? = ""

    @JsonFieldName("birth_date")
    var birthDate: String? = ""

    @JsonFieldName("gender")
    var gender: String? = ""

    @JsonFieldName("email")
    var email: String? = ""

    @JsonFieldName("hot_categories")
    var hotCategories: ArrayList<HotCategorySerializer> = ArrayList()

}
