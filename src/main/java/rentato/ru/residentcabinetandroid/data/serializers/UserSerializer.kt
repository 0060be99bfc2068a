package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * User profile. The text fields are nullable but start as empty strings, so a missing key leaves
 * "" rather than null. Only uid is non-null.
 */
class UserSerializer {
    @SerializedName("agreement")
    var agreement: AgreementStatusSerializer? = null

    /**
     * Null means unknown, which is distinct from false.
     */
    @SerializedName("email_verified")
    var emailVerified: Boolean? = null

    /**
     * Accounts and hot categories start as empty lists and are never null.
     */
    @SerializedName("accounts")
    var accounts: ArrayList<AccountSerializer> = ArrayList()

    @SerializedName("_uid")
    var uid: String = ""

    @SerializedName("phone")
    var phone: String? = ""

    @SerializedName("first_name")
    var firstName: String? = ""

    @SerializedName("middle_name")
    var middleName: String? = ""

    @SerializedName("last_name")
    var lastName: String? = ""

    @SerializedName("snils")
    var snils: String? = ""

    @SerializedName("passport_type")
    var passportType: String? = ""

    @SerializedName("passport_number")
    var passportNumber: String? = ""

    @SerializedName("birth_date")
    var birthDate: String? = ""

    @SerializedName("gender")
    var gender: String? = ""

    @SerializedName("email")
    var email: String? = ""

    @SerializedName("hot_categories")
    var hotCategories: ArrayList<HotCategorySerializer> = ArrayList()

}
