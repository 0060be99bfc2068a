/*
 * Enumerates six recalibration states; declaration order fixes each constant's ordinal.
 */
package rentato.ru.residentcabinetandroid.data.models

enum class RecalibrationStatus (){
    Ok,
    Unknown,
    Empty,
    Warning,
    Alarm,
    Block
}
