/*
 * Gson maps one page of a paginated JSON list response into this class.
 */
package rentato.ru.residentcabinetandroid.data.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * page_next and page_previous are typed Any, so any JSON value fits them.
 */
data class FrontVarsListResponse(

	@b_2("count")
	val count: Int,

	@b_2("page")
	val page: Int,

	@b_2("page_next")
	val page_next: Any,

	@b_2("page_previous")
	val page_previous: Any,

	@b_2("page_size")
	val page_size: Int,

	@b_2("pages")
	val pages: Int,

	@b_2("results")
	val frontVars: List<FrontVar>
)
