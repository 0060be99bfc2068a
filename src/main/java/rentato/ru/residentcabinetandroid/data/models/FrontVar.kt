/*
 * Models one key-value setting read from JSON, with the companion holding the known key strings.
 * Gson fills the four read-only properties from the JSON names in the annotations, so renaming a
 * property keeps the same key.
 */
package rentato.ru.residentcabinetandroid.data.models

import com.google.gson.annotations.SerializedName as JsonFieldName

data class FrontVar(

        @JsonFieldName("_type") val _type: String,
        @JsonFieldName("_uid") val _uid: String,
        @JsonFieldName("key") val key: String,
        @JsonFieldName("value") val value: String
        ){
    /**
     * Compare these constants with key to pick a setting from a list; a key not listed here is
     * still parsed but has no constant.
     */
    companion object{
        const val CUSTOMER_CENTER_PHONE="customer_center_phone"
        const val ANDROID_APP_LINK="android_app_link"
        const val IOS_APP_LINK="ios_app_link"
        const val MOE_WEBSITE="moe_website"
        const val PIK_WEBSITE="pik_website"
        const val RECALIBRATION_CLASSIFIER_ID="recalibration_classifier_id"
        const val ACTUAL_PERSONAL_DATA="actual_personal_data"
        const val ACTUAL_USER_AGREEMENT="actual_user_agreement"
        const val REQUEST_FOR_OWNERSHIP="request_for_ownership"

}
}
