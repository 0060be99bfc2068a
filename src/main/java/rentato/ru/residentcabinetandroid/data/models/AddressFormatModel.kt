/*
 * Holds one address already formatted in several string variants, each empty until assigned.
 */
package rentato.ru.residentcabinetandroid.data.models

class AddressFormatModel {

    var all : String=""
    var streetOnly : String=""
    var finishingWithVillage : String=""
    var startingWithStreet : String=""
    var finishingWithStreet : String=""
}
