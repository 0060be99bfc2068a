/*
 * Carries the catalog, the account and the virtual-account flag for one catalog referral event.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

data class CatalogReferralEventModel(
    val catalogUid: String,
    val accountUid: String,
    val isVirtualAccount: Boolean
)
