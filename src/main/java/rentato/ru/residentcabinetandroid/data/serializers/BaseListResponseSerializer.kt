package rentato.ru.residentcabinetandroid.data.serializers

import com.google.gson.annotations.SerializedName

/**
 * Paging wrapper: results holds one page of items, and count, page and pages describe the whole
 * set.
 */
class BaseListResponseSerializer<T> {
    @SerializedName("count")
    var count: Int = 0

    @SerializedName("page")
    var page: Int = 0

    /**
     * A null pageNext or pagePrevious means there is no page in that direction.
     */
    @SerializedName("page_next")
    var pageNext: Int? = null

    @SerializedName("page_previous")
    var pagePrevious: Int? = null

    @SerializedName("page_size")
    var pageSize: Int = 0

    @SerializedName("pages")
    var pages: Int = 0

    @SerializedName("results")
    var results: ArrayList<T> = ArrayList()
}
