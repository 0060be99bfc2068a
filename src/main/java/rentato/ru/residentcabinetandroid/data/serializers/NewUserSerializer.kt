/*
 * Holds a user profile with two nested lists, accounts and hot categories, each field read from
 * the JSON key named in its SerializedName.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as b_2

import java.util.ArrayList

/**
 * As a data class, equals, hashCode and copy cover all twelve constructor properties, so two
 * profiles with the same values compare equal.
 */
data class NewUserSerializer (
    @b_2("_uid") var uid: String,
    @b_2("phone") var phone: String?,
    @b_2("gender") var gender: String?,
    @b_2("first_name") var firstName: String?,
    @b_2("middle_name") var middleName: String?,
    @b_2("last_name") var lastName: String?,
    @b_2("birth_date") var birthDate: String?,
    @b_2("email") var email: String?,
    @b_2("email_verified") var emailVerified: Boolean?,
    @b_2("accounts") var accounts: ArrayList<NewAccountSerializer>,
    @b_2("hot_categories") var hotCategories: ArrayList<HotCategorySerializer>,
    @b_2("is_viewed_verification") var isViewedVerification: Boolean
)
