/*
 * Mutable holder for one group's charge, payment, penalty, subsidy, balance and total figures,
 * with its type, service provider and balance records.
 */
package rentato.ru.residentcabinetandroid.data.models

import rentato.ru.residentcabinetandroid.data.serializers.TurnoverBalanceRecordSerializer

class TurnoverGroupModel {
    var uid = ""
    var charge = 0.0
    var chargeCorrect = 0.0
    var incomingBalance = 0.0
    var payment = 0.0
    var penalty = 0.0
    var subsidy = 0.0
    var total = 0.0
    var type = ""
    var serviceProviderId = ""
    var turnoverBalanceRecords = arrayListOf<TurnoverBalanceRecordSerializer>()
}
