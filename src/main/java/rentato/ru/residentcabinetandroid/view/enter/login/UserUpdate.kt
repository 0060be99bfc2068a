/*
 * Runs once a user is loaded: it resets two ticket info flags, logs the user's id, email and
 * phone, together with the stored account id and billing number, to the crash reporter, and then
 * hands a user to the callback.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.models.NewUserModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository

internal class UserUpdate(
    private val newUser: NewUserModel,
    private val viewModel: SmsCodeVM,
    private val callback: (NewUserModel) -> Unit,
    private val secondUser: NewUserModel,
) {

    suspend operator fun invoke() {
        // Both flags are cleared before any logging, so they are reset even if a logging call
        // throws.
        with(PreferenceRepository) {
            isTicketCreateInfoShown = false
            isTicketReturnRestrictShown = false
        }
        val userId = newUser.uid
        viewModel.crashlyticsLazy.value
            .logUserId(userId)
        val email = newUser.email
        val phone = newUser.phone
        val accountId = PreferenceRepository.accountId
        val billingNumbers = PreferenceRepository.billingNumber
        viewModel.crashlyticsLazy.value
            .logUserInfo(
                email = email,
                phone = phone,
                accountId = accountId,
                billingNumber = billingNumbers
            )
        // The callback receives secondUser, not newUser, which is the user logged above.
        callback.invoke(secondUser)
    }

}
