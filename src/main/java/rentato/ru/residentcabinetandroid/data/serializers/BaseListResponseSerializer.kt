/*
 * Generic paged-list envelope parsed by Gson, where T is the item type held in results.
 */
package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Gson fills results with T only when given the full generic type, such as a TypeToken; otherwise
 * the items are parsed as maps.
 */
class BaseListResponseSerializer<T> {
    @JsonFieldName("count")
    var count: Int = 0

    @JsonFieldName("page")
    var page: Int = 0

    /**
     * Nullable, so null remains when the JSON omits this key.
     */
    @JsonFieldName("page_next")
    var pageNext: Int? = null

    @JsonFieldName("page_previous")
    var pagePrevious: Int? = null

    @JsonFieldName("page_size")
    var pageSize: Int = 0

    @JsonFieldName("pages")
    var pages: Int = 0

    @JsonFieldName("results")
    var results: ArrayList<T> = ArrayList()
}
