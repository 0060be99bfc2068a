/*
 * Tracks whether one agreement is accepted; new instances start unaccepted with empty strings.
 */
package rentato.ru.residentcabinetandroid.data.models

class AgreementStatusModel {
    var isAccepted:Boolean= false
    var uid:String=""
    var name:String=""//имя типа соглашения
    var fileLink:String=""
}
