/*
 * Supplies one constant origin string; it takes no input and holds no state.
 */
package rentato.ru.residentcabinetandroid.di

internal object OriginHeader : () -> String {
    override fun invoke(): String {
        return "https://cabinet.example/"
    }
}
