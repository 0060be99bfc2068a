package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Holds the holder code under the JSON key "holder_code"; the value may be null.
 */
data class OwnerCodeSerializer(@SerializedName("holder_code") var holder_code: String?)
