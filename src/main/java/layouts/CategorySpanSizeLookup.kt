package layouts

import androidx.recyclerview.widget.GridLayoutManager
import rentato.ru.residentcabinetandroid.view.main.marketplace.custom.MainCategoryList

/**
 * Spans of the three-column category grid: each category takes one cell, and the rows after the
 * categories (the all-categories button) take the whole row.
 */
class CategorySpanSizeLookup(private val list: MainCategoryList) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (position < list.itemCount) 1 else 3
}
