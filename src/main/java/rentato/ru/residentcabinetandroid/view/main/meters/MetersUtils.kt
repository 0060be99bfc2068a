/*
 * Holds two enums that pair meter states and meter types with fixed integer codes exposed through
 * value.
 */
package rentato.ru.residentcabinetandroid.view.main.meters

class MetersUtils {
    enum class MeterState(val value: Int) {
        ALL_DONE(0),
        DONE(1),
        ALERT(2),
        NOT_ALERT(3)

        ;
    }

    enum class MeterType(val value: Int) {
        IndividualPU(1),
        CommonHousePU(2),
        CollectiveApartmentPU(3)
    }
}
