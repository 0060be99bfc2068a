/*
 * Mutable premise record whose four string fields all start empty.
 */
package rentato.ru.residentcabinetandroid.data.models

class PremiseModel {
    var address:String = ""
    var number:String = ""
    var uid:String = ""
    var name:String = ""
}
