package rentato.ru.residentcabinetandroid.data.models

import com.google.gson.annotations.SerializedName

/**
 * Paged list of front vars; the "results" key is mapped to frontVars, and page_next or
 * page_previous are untyped.
 */
data class FrontVarsListResponse(

	@SerializedName("count")
	val count: Int,

	@SerializedName("page")
	val page: Int,

	@SerializedName("page_next")
	val page_next: Any,

	@SerializedName("page_previous")
	val page_previous: Any,

	@SerializedName("page_size")
	val page_size: Int,

	@SerializedName("pages")
	val pages: Int,

	@SerializedName("results")
	val frontVars: List<FrontVar>
)
