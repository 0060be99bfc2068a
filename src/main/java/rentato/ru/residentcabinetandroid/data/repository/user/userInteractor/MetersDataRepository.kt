/*
 * Declares meter queries: recalibration count, meter modal window flag and last reading date.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.userInteractor

interface MetersDataRepository {
    fun getCountMeterNeedRecalibration(): Int
    fun getMeterModalWindowState(): Boolean
    fun setMeterModalWindowState(state: Boolean)
    fun getLastReadingDate(): String?
}
