package rentato.ru.residentcabinetandroid.data.models

/**
 * An account in the property list: its address and billing number.
 */
data class SmallAccountModelWithProperty(
    val uid: String,
    val premise: PremiseModel?,
    val addressFormatModel: AddressFormatModel?,
    val billingNumber: String
)
