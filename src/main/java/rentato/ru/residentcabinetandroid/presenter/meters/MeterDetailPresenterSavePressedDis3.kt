/*
 * Handles a failed rename: logs the error through the presenter's lazy dependency and passes the
 * attempted name, or an empty string when null, to the view's warning.
 */
package rentato.ru.residentcabinetandroid.presenter.meters

import kotlin.jvm.internal.Ref

internal class MeterDetailPresenterSavePressedDis3(val MeterDetailPresenter: MeterDetailPresenter,
    val nAME: Ref.ObjectRef<String?>) : Function1<Any?, Unit> {
    public override fun invoke(p1: Any?): Unit {
        val error = p1 as Throwable
        MeterDetailPresenter.dependencyLazy.value.logException(error)
        MeterDetailPresenter.viewState.onWarning(nAME.element ?: "")
    }
}
