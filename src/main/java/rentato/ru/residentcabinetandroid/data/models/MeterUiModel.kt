/*
 * Carries one meter's display data, which is filled in field by field after construction, and maps
 * a recalibration status string to a RecalibrationStatus. Equality and hashing use only some of
 * the fields, so two models that differ in name, recalibration data or edit permission still
 * compare equal.
 */
package rentato.ru.residentcabinetandroid.data.models

import rentato.ru.residentcabinetandroid.view.main.meters.MetersUtils.MeterState
import rentato.ru.residentcabinetandroid.view.main.meters.MetersUtils.MeterType

import java.util.ArrayList
import java.util.Date

class MeterUiModel {
    var uid: String = ""
    var resourceType = 0
    var resourceTitle: String = ""
    var resourceForMessage: String = ""
    var factoryNumber: String = ""
    var name: String = ""
    var nameWithNumber: String = ""
    var state: MeterState = MeterState.NOT_ALERT
    var hasUserReadings = false
    var readings: ArrayList<TariffModel> = ArrayList()
    var recalibrationServiceUid: String? = null
    var recalibrationDate: Date? = null
    var recalibrationIsExpired = false
    var isAuto = false
    var isEditAllow = false
    var unitsName: String = ""
    var lastPeriod: String = ""
    var meterType = MeterType.IndividualPU
    var recalibrationStatus = RecalibrationStatus.Unknown

    /**
     * Any value other than the five exact strings, including one in different case, becomes
     * Unknown; for example "need_recalibration" gives Alarm and "Passed" gives Unknown.
     */
    fun generateRecalibrationStatus(value: String) {
        recalibrationStatus = when (value) {
            "passed" -> RecalibrationStatus.Ok
            "need_actualization" -> RecalibrationStatus.Empty
            "need_recalibration_notification" -> RecalibrationStatus.Warning
            "need_recalibration" -> RecalibrationStatus.Alarm
            "need_recalibration_force" -> RecalibrationStatus.Block
            else -> RecalibrationStatus.Unknown
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MeterUiModel

        if (uid != other.uid) return false
        if (resourceType != other.resourceType) return false
        if (resourceTitle != other.resourceTitle) return false
        if (factoryNumber != other.factoryNumber) return false
        if (state != other.state) return false
        if (hasUserReadings != other.hasUserReadings) return false
        // Uses list equality, so both the order of the readings and each TariffModel's own equals
        // decide the result.
        if (readings != other.readings) return false
        if (unitsName != other.unitsName) return false
        if (isAuto != other.isAuto) return false

        return true
    }

    /**
     * isAuto takes part in equals but not in this hash, which still gives equal models equal
     * hashes. The 1231/1237 pair matches java.lang.Boolean.hashCode.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 67 * result + resourceType
        result = 67 * result + resourceTitle.hashCode()
        result = 67 * result + factoryNumber.hashCode()
        result = 67 * result + state.hashCode()
        result = 67 * result + if (hasUserReadings) 1231 else 1237
        result = 67 * result + readings.hashCode()
        result = 67 * result + unitsName.hashCode()
        return result
    }
}
