/*
 * Keeps a catalog referral event that the server reported as unsuccessful by appending it to the
 * list held in PreferenceRepository. When referralEventSuccess is true, nothing is written.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm

import rentato.ru.residentcabinetandroid.data.models.marketplace.model.CatalogReferralEventModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.serializer.ResponseReferralEventSerializer
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository

internal class CatalogReferralEventFailureSaver(
    private val serializer: ResponseReferralEventSerializer,
    private val categoryId: String,
    private val accountId: String,
    private val isVirtualAccount: Boolean
) {

    fun save() {
        if (!serializer.referralEventSuccess) {
            val currentReferralEvent = CatalogReferralEventModel(
                categoryId,
                accountId,
                isVirtualAccount
            )
            // A list that was never stored becomes an empty one, so the first failure writes a
            // list with one element. Duplicates are not checked, so the same category failing
            // twice is stored twice.
            val failedEvents = PreferenceRepository.failedCatalogReferralEvents.orEmpty()
                .toMutableList()
            failedEvents.add(currentReferralEvent)
            PreferenceRepository.failedCatalogReferralEvents = failedEvents
        }
    }

}
