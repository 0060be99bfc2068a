package rentato.ru.residentcabinetandroid.data.models

import java.util.Date

/**
 * One tariff of a meter: the last accepted value and the resident's own reading, if sent.
 * Compared by value, so meter models holding equal readings are equal.
 */
data class TariffModel(
    var uid: String = "",
    var value: Double = 0.0,
    var userReadingValue: Double? = null,
    var userValueCreated: Date? = null,
    var tariffType: Int = 1,
    var tariffName: String = ""
)
