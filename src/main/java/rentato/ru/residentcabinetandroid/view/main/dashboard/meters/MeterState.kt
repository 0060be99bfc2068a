/*
 * Defines the fixed set of four states a meter entry can take.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.meters

enum class MeterState {
    READING, DONE, PENDING, NOT_FOUND
}
