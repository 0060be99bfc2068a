/*
 * Holds one feature's uid, title, type and details as nullable strings; any absent key stays null.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as b_2

class FeatureSerializer{
    @b_2("_uid")
    var uid:String? = null

    @b_2("details")
    var details: String? = null

    @b_2("title")
    var title: String? = null

    @b_2("type")
    var type: String? = null
}
