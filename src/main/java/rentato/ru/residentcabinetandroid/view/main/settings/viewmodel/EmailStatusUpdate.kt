/*
 * Posts the email-status result to emailVerified, where anything but true, including a null
 * response, counts as unverified.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.viewmodel

import rentato.ru.residentcabinetandroid.data.serializers.EmailVerifiedSerializer

internal fun PersonalDataVM.applyEmailStatus(data: EmailVerifiedSerializer?) {
    emailVerified.value = data?.emailVerified == true
}
