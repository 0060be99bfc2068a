/*
 * Carries one price entry that Gson parses from JSON, binding each property to its key via
 * SerializedName imported as JsonFieldName.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All three prices are kept as strings, so any arithmetic on them needs parsing first.
 */
data class InstancesSerializer(
    @JsonFieldName("_uid")val _uid: String,
    @JsonFieldName("_type")val _type: String,
    @JsonFieldName("created")val created: String,
    @JsonFieldName("updated")val updated: String,
    @JsonFieldName("client_price")val client_price: String,
    @JsonFieldName("performer_price")val performer_price: String,
    @JsonFieldName("self_employed_price")val self_employed_price: String,
    @JsonFieldName("price_group")val price_group: List<String>,
    @JsonFieldName("is_deleted")val is_deleted: Boolean,
)
