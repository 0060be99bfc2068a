package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName

/**
 * Price, parent_catalog, showcase and sub_title are nullable because they may be absent.
 * Parent_catalog_id stays non-null even when parent_catalog is null. Count and type are whole
 * numbers, so fractional JSON values do not fit them.
 */
data class OrderItemListSerializer(
    @SerializedName("_uid")val _uid: String,
    @SerializedName("_type")val _type: String,
    @SerializedName("name")val name: String,
    @SerializedName("description")val description: String,
    @SerializedName("service_id")val service_id: String,
    @SerializedName("count")val count: Int,
    @SerializedName("type")val type: Int,
    @SerializedName("classifier")val classifier: String,
    @SerializedName("price")val price: Double?,
    @SerializedName("parent_catalog_id")val parent_catalog_id: String,
    @SerializedName("parent_catalog")val parent_catalog: ParentCatalogSerializer?,
    @SerializedName("showcase")val showcase: ShowCaseSerializer?,
    @SerializedName("is_service_group")val is_service_group: Boolean,
    @SerializedName("sub_title")val sub_title: String?,
    )
