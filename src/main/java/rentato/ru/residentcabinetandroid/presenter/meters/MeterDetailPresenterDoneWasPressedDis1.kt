/*
 * Handles a successful readings list for the meter detail presenter. When the list is as long as
 * the meter's stored readings, it compares each new value with the user's earlier reading, or with
 * the stored value if there is none. It then reports an analytics event saying whether any value
 * went down and whether the screen was in the change-allowed state. In every case it then updates
 * the repository and tells the view the readings were sent.
 */
package rentato.ru.residentcabinetandroid.presenter.meters

import app.generated.AnalyticsReporter
import rentato.ru.residentcabinetandroid.data.repository.UserRepository
import rentato.ru.residentcabinetandroid.data.serializers.MeterValueItemSerializer

internal class MeterDetailPresenterDoneWasPressedDis1(val MeterDetailPresenter: MeterDetailPresenter) :
    Function1<Any?, Unit> {
    public override fun invoke(p1: Any?): Unit {
        val values = p1 as ArrayList<MeterValueItemSerializer>
        var changeByUser = false
        var biggerThanPrev = false

        // Values are paired with readings by index, so analytics is skipped when the counts
        // differ, but the update below still runs.
        if (MeterDetailPresenter.meter.readings.size == values.size) {
            val eventData = HashMap<String, String>()

            values.forEachIndexed({ index, newValue ->
                val prevValueModel = MeterDetailPresenter.meter.readings[index]
                val prevValue = prevValueModel.userReadingValue ?: prevValueModel.value

                // Once set, each flag stays set for the rest of the loop.
                if (newValue.value > prevValue && !biggerThanPrev) biggerThanPrev = true
                if (newValue.value < prevValue && !changeByUser) changeByUser = true
            })

            // Example: previous [10, 20] and new [12, 18] set both flags, giving the partial
            // answer; only decreases gives yes; only increases or no change gives no.
            eventData["В меньшую сторону"] = when {
                changeByUser && biggerThanPrev -> "Частично"
                changeByUser -> "Да"
                else -> "Нет"
            }

            eventData["В течение свободного периода"] =
                MeterDetailPresenter.screenState.let {
                    if (it == MeterDetailScreenState.CHANGE_ALLOW) "Да" else "Нет"
                }

            AnalyticsReporter.instance.reportEvent(
                "Изменены показания",
                eventData
            )
        }
        UserRepository.updateMeter(values)
        MeterDetailPresenter.viewState.onReadingsSent()
    }
}
