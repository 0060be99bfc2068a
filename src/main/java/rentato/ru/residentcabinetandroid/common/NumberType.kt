/*
 * Two number kinds, READING and AMOUNT, carrying no data.
 */
package rentato.ru.residentcabinetandroid.common

enum class NumberType {
    READING,
    AMOUNT
}
