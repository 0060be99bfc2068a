/*
 * Mutable user profile with identity fields, linked accounts and hot categories, plus checks on
 * whether a full name is present and whether any account has an emergency phone.
 */
package rentato.ru.residentcabinetandroid.data.models

class UserModel {

    var uid = ""
    var phone = ""
    var firstName: String = ""
    var middleName: String = ""
    var lastName: String = ""
    var snils: String = ""
    var passportType: String = ""
    var gender: String = ""
    var passportNumber: String = ""
    var birthDate: String = ""
    var email: String = ""
    var emailVerified: Boolean = true
    var accounts = arrayListOf<AccountModel>()
    var hotCategories = arrayListOf<HotCategoryModel>()
    var isAgreementAccepted: Boolean = false
    var isDataPrefilled: Boolean? = false

    fun isFullNamePresent(): Boolean = firstName.isNotEmpty() && lastName.isNotEmpty()

    /**
     * Returns true at the first account with a non-null emergency phone; false when there are no
     * accounts.
     */
    fun isSupportEmergencyCall(): Boolean {
        for (account in accounts) {
            if (account.emergencyPhone != null) return true
        }
        return false
    }
}
