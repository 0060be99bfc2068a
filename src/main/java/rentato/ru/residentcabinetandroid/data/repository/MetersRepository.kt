package rentato.ru.residentcabinetandroid.data.repository

import rentato.ru.residentcabinetandroid.data.models.FilledMeterModel
import rentato.ru.residentcabinetandroid.data.serializers.MeterValueItemSerializer
import xc.m_2

object MetersRepository {

    /**
     * Sends the whole list in one request; the server replies with one item list for the batch.
     */
    fun uploadMeterReadings(data: ArrayList<FilledMeterModel>):
            m_2<ArrayList<MeterValueItemSerializer>> {
        return ServerRepository.service.uploadMeterReading(data)
    }

}
