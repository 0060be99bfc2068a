/*
 * Mutable named entry with a service code and numeric value, defaulting to blanks and zero.
 */
package rentato.ru.residentcabinetandroid.data.models

class TurnoverModel {
    var uid = ""
    var serviceCode = ""
    var name = ""
    var value = 0.0
}
