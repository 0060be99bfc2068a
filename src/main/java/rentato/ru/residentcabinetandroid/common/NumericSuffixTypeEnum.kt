/*
 * Each constant carries a fixed integer, 1 to 5 in declaration order.
 */
package rentato.ru.residentcabinetandroid.common

enum class NumericSuffixTypeEnum(val value: Int) {
    ADDRESS(1),
    RECEIPT(2),
    PAYMENT(3),
    SECOND(4),
    FILE(5)
}
