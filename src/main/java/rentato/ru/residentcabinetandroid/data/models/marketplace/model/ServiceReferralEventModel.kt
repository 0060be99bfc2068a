/*
 * Pairs a service uid with an account uid and a virtual-account flag.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.model

data class ServiceReferralEventModel (
    val serviceUid: String,
    val accountUid: String,
    val isVirtualAccount: Boolean
)
