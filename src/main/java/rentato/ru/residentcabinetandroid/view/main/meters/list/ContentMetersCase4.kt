/*
 * A singleton `(Int) -> Int` that returns its argument plus one, so 3 gives 4.
 */
package rentato.ru.residentcabinetandroid.view.main.meters.list

object ContentMetersCase4 : (Int) -> Int {
    override fun invoke(p1: Int): Int = p1 + 1
}
