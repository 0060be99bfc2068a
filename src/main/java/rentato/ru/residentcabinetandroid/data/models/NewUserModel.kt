/*
 * Holds a user's profile and linked accounts, with checks derived from them.
 */
package rentato.ru.residentcabinetandroid.data.models

import java.util.ArrayList

data class NewUserModel(
    var uid: String,
    var phone: String,
    var firstName: String,
    var middleName: String,
    var lastName: String,
    var gender: String,
    var birthDate: String?,
    var email: String?,
    var emailVerified: Boolean,
    var accounts: ArrayList<SmallAccountModel>,
    var hotCategories: ArrayList<HotCategoryModel>,
    var isViewedVerification: Boolean
) {
    /**
     * Declared outside the constructor, so the generated equals, hashCode, toString and copy
     * ignore it.
     */
    var isDataPrefilled: Boolean? = false

    fun isFullNamePresent(): Boolean = firstName.isNotEmpty() && lastName.isNotEmpty()

    fun isSupportEmergencyCall(): Boolean {
        // Returns at the first account with a non-null emergencyPhoneNumber, and an empty accounts
        // list gives false.
        accounts.forEach { if (it.emergencyPhoneNumber != null) return true }
        return false
    }
}
