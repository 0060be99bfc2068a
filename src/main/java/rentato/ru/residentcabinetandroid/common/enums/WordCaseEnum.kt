package rentato.ru.residentcabinetandroid.common.enums

/**
 * Four grammatical word cases, declared with no attached values.
 */
enum class WordCaseEnum {
    NOMINATIVE,
    PARENTAL,
    PREPOSITIONAL,
    SHORT
}
