/*
 * Forwards each meter call unchanged to the MetersDataRepository it is given;
 * countMeterNeedRecalibration maps to getCountMeterNeedRecalibration.
 */
package rentato.ru.residentcabinetandroid.data.repository.user.userInteractor

class MetersInteractor(private val repository: MetersDataRepository) {

    fun countMeterNeedRecalibration(): Int {
        return repository.getCountMeterNeedRecalibration()
    }

    fun setMeterModalWindowState(state: Boolean) {
        repository.setMeterModalWindowState(state)
    }

    fun getMeterModalWindowState(): Boolean {
        return repository.getMeterModalWindowState()
    }

    fun getLastReadingDate(): String? {
        return repository.getLastReadingDate()
    }

}
