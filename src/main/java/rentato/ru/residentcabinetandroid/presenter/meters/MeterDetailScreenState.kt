/*
 * Lists the meter detail screen's modes, each with a fixed integer code.
 */
package rentato.ru.residentcabinetandroid.presenter.meters

enum class MeterDetailScreenState(val value: Int) {
    SET_STATE(1),
    CHANGE_ALLOW(2),
    CHANGE_BANNED(3)
}
