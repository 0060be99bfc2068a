/*
 * Describes one order item that Gson reads from JSON, including count, price and nested catalog
 * and showcase objects parsed into their own serializer classes.
 */
package rentato.ru.residentcabinetandroid.data.models.marketplace.serializer

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * price, parent_catalog, showcase and sub_title may be null; Gson ignores Kotlin nullability, so
 * other missing keys also end up null.
 */
data class OrderItemListSerializer(
    @JsonFieldName("_uid")val _uid: String,
    @JsonFieldName("_type")val _type: String,
    @JsonFieldName("name")val name: String,
    @JsonFieldName("description")val description: String,
    @JsonFieldName("service_id")val service_id: String,
    @JsonFieldName("count")val count: Int,
    @JsonFieldName("type")val type: Int,
    @JsonFieldName("classifier")val classifier: String,
    @JsonFieldName("price")val price: Double?,
    @JsonFieldName("parent_catalog_id")val parent_catalog_id: String,
    @JsonFieldName("parent_catalog")val parent_catalog: ParentCatalogSerializer?,
    @JsonFieldName("showcase")val showcase: ShowCaseSerializer?,
    @JsonFieldName("is_service_group")val is_service_group: Boolean,
    @JsonFieldName("sub_title")val sub_title: String?,
    )
