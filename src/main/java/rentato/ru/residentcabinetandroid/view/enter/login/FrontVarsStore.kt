/*
 * Copies front vars from a list response into matching PreferenceRepository properties, one key at
 * a time.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import rentato.ru.residentcabinetandroid.data.models.FrontVarsListResponse
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository

internal class FrontVarsStore(
    private val response: FrontVarsListResponse?,
    private val viewModel: SmsCodeVM,
) {

    suspend operator fun invoke() {
        // A null response or a null frontVars list leaves every preference unchanged.
        response?.frontVars?.let {
            it.forEach {frontVar ->
                with(PreferenceRepository) {
                    // Matching is exact and case-sensitive, and keys other than these eight are
                    // ignored. A repeated key is written once per entry, so the last entry wins;
                    // for example, two "pik_website" entries, "a" and then "b", leave "b".
                    when (frontVar.key) {
                        "actual_personal_data" -> actualPersonalData = frontVar.value
                        "request_for_ownership" -> requestForOwnership = frontVar.value
                        "android_app_link" -> androidAppLink = frontVar.value
                        "moe_website" -> moeWebsite = frontVar.value
                        "ios_app_link" -> iosAppLink = frontVar.value
                        "customer_center_phone" -> customerCenterPhone = frontVar.value
                        "actual_user_agreement" -> actualUserAgreement = frontVar.value
                        "pik_website" -> pikWebsite = frontVar.value
                    }
                }
            }
        }
    }

}
