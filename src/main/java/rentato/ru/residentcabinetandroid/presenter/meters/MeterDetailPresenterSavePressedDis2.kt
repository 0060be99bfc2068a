/*
 * Applies a successful meter rename to the presenter's meter and view.
 */
package rentato.ru.residentcabinetandroid.presenter.meters

import rentato.ru.residentcabinetandroid.data.serializers.MeterSerializer
import kotlin.jvm.internal.Ref

internal class MeterDetailPresenterSavePressedDis2(val MeterDetailPresenter: MeterDetailPresenter,
    val nAME: Ref.ObjectRef<String?>) : Function1<Any?, Unit> {
    public override fun invoke(p1: Any?): Unit {
        val baseResponse = p1 as MeterSerializer
        val meter = MeterDetailPresenter.meter

        // The new name comes from the shared reference, not from the response, and null is stored
        // as an empty name.
        meter.name = nAME.element ?: ""

        // A null or empty name clears the combined label and the view shows the factory number;
        // otherwise the label becomes e.g. "Kitchen (12345)".
        if (nAME.element.isNullOrEmpty()) {
            meter.nameWithNumber = ""
            MeterDetailPresenter.viewState.onMeterRenamed(meter.factoryNumber)
        } else {
            meter.nameWithNumber = "${meter.name} (${meter.factoryNumber})"
            MeterDetailPresenter.viewState.onMeterRenamed(meter.nameWithNumber)
        }
    }
}
