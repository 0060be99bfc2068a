/*
 * Mutable provider contact record; all five string fields default to empty strings.
 */
package rentato.ru.residentcabinetandroid.data.models

class ServiceProviderBaseModel {
    var uid:String = ""
    var title:String = ""
    var address:String = ""
    var requestPhone:String = ""
    var dispatcherPhone:String = ""
}
