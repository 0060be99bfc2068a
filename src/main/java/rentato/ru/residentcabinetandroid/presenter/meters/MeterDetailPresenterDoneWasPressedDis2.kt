/*
 * Handles a failed readings send: logs the throwable through the presenter's lazily resolved
 * dependency, reports it to analytics, then shows the error and hides the loading indicator on the
 * view.
 */
package rentato.ru.residentcabinetandroid.presenter.meters

import app.generated.AnalyticsReporter

internal class MeterDetailPresenterDoneWasPressedDis2(val MeterDetailPresenter: MeterDetailPresenter) :
    Function1<Any?, Unit> {
    public override fun invoke(p1: Any?): Unit {
        val error = p1 as Throwable
        MeterDetailPresenter.dependencyLazy.value.logException(error)

        AnalyticsReporter.instance.reportError(
            "Не удалось отправить показания счётчика",
            error
        )

        MeterDetailPresenter.viewState.showError(error)
        MeterDetailPresenter.viewState.hideLoading()
    }
}
