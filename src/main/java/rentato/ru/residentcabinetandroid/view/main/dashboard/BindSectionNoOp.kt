/*
 * Zero-argument callback whose invoke does nothing, for places needing a Unit function.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard

object BindSectionNoOp : Function0<Unit> {
    override fun invoke() {
        // NOP
    }
}
