package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Constructor form with no defaults: uid, both lists and isViewedVerification are non-null, so
 * every instance must supply them; equality compares all fields.
 */
data class NewUserSerializer (
    @SerializedName("_uid") var uid: String,
    @SerializedName("phone") var phone: String?,
    @SerializedName("gender") var gender: String?,
    @SerializedName("first_name") var firstName: String?,
    @SerializedName("middle_name") var middleName: String?,
    @SerializedName("last_name") var lastName: String?,
    @SerializedName("birth_date") var birthDate: String?,
    @SerializedName("email") var email: String?,
    @SerializedName("email_verified") var emailVerified: Boolean?,
    @SerializedName("accounts") var accounts: ArrayList<NewAccountSerializer>,
    @SerializedName("hot_categories") var hotCategories: ArrayList<HotCategorySerializer>,
    @SerializedName("is_viewed_verification") var isViewedVerification: Boolean
)
