/*
 * Reads seven distance values stored under numeric JSON keys; each b_2 key names one property, and
 * a missing key leaves 0.0.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as b_2

class DistancesModel {
 @b_2("1")
 var pin1 : Double = 0.0

 @b_2("9")
 var pin9 : Double = 0.0

 @b_2("99")
 var pin99 : Double = 0.0

 @b_2("999")
 var pin999 : Double = 0.0

 @b_2("9999")
 var pin9999 : Double = 0.0

 @b_2("99999")
 var pin99999 : Double = 0.0

 @b_2("999999")
 var pin999999 : Double = 0.0
}
