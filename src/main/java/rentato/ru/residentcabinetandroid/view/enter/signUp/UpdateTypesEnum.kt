/*
 * Maps each update kind to its lowercase string value.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp

enum class UpdateTypesEnum(val value: String) {
    IMPROVEMENTS("improvements"),
    FEATURES("features")
}
