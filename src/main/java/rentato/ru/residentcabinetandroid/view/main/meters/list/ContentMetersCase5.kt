/*
 * A singleton `(Int) -> Int` that returns its argument plus two, so 3 gives 5.
 */
package rentato.ru.residentcabinetandroid.view.main.meters.list

object ContentMetersCase5 : (Int) -> Int {
    override fun invoke(p1: Int): Int = p1 + 2
}
