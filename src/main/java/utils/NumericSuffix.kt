package utils

import rentato.ru.residentcabinetandroid.common.NumericSuffixTypeEnum

/**
 * The word for [count] things of [type] in the Russian plural form that goes with the number:
 * 1 файл, 2 файла, 5 файлов, 21 файл, 11 файлов.
 */
fun getNumericSuffix(count: Int, type: NumericSuffixTypeEnum): String {
    val forms = when (type) {
        NumericSuffixTypeEnum.ADDRESS -> arrayOf("адрес", "адреса", "адресов")
        NumericSuffixTypeEnum.RECEIPT -> arrayOf("квитанция", "квитанции", "квитанций")
        NumericSuffixTypeEnum.PAYMENT -> arrayOf("платёж", "платежа", "платежей")
        NumericSuffixTypeEnum.SECOND -> arrayOf("секунда", "секунды", "секунд")
        NumericSuffixTypeEnum.FILE -> arrayOf("файл", "файла", "файлов")
    }
    val lastTwo = count % 100
    val last = count % 10
    return when {
        lastTwo in 11..14 -> forms[2]
        last == 1 -> forms[0]
        last in 2..4 -> forms[1]
        else -> forms[2]
    }
}
