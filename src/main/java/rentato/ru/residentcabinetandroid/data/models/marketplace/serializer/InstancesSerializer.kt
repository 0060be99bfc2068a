package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName

data class InstancesSerializer(
    @SerializedName("_uid")val _uid: String,
    @SerializedName("_type")val _type: String,
    @SerializedName("created")val created: String,
    @SerializedName("updated")val updated: String,
    @SerializedName("client_price")val client_price: String,
    @SerializedName("performer_price")val performer_price: String,
    @SerializedName("self_employed_price")val self_employed_price: String,
    @SerializedName("price_group")val price_group: List<String>,
    @SerializedName("is_deleted")val is_deleted: Boolean,
)
