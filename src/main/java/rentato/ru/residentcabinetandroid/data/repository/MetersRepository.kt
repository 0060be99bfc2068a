/*
 * Sends a batch of filled meter readings in one POST through the shared service and emits the list
 * of MeterValueItemSerializer that the server returns.
 */
package rentato.ru.residentcabinetandroid.data.repository

import rentato.ru.residentcabinetandroid.data.models.FilledMeterModel
import rentato.ru.residentcabinetandroid.data.serializers.MeterValueItemSerializer
import io.reactivex.Observable

object MetersRepository {

    fun uploadMeterReadings(data: ArrayList<FilledMeterModel>):
            Observable<ArrayList<MeterValueItemSerializer>> {
        return ServerRepository.service.uploadMeterReading(data)
    }

}
