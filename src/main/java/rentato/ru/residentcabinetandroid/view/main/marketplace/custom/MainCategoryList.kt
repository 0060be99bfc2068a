/*
 * Shows marketplace categories in a three-column grid inside a bottom sheet that cannot be dragged
 * and whose peek height the caller sets. Each setCategories call builds a new layout manager and
 * adapter. It loads the items plus a trailing all-categories button, and shows a separate
 * all-categories link only for more than two items. The button and the link invoke the same
 * callback.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.custom

import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter as CategoryListAdapter
import com.xwray.groupie.Section as DocumentSection
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import rentato.ru.residentcabinetandroid.databinding.MainCategoryBsBinding
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.view.main.marketplace.items.serviceMain.ButtonAllCategoryItem
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.bottomsheet.UniformSpacingDecoration as ItemSpacingDecoration
import kotlin.LazyThreadSafetyMode
import layouts.CategorySpanSizeLookup

class MainCategoryList(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding: MainCategoryBsBinding by viewBinding(CreateMethod.INFLATE)
    var adapter: CategoryListAdapter? = null

    /**
     * This is 4 dp converted to pixels and truncated, so density 2.75 gives 11 px. It is kept as
     * one instance so the same object can be removed and re-added.
     */
    private val decorator by lazy(LazyThreadSafetyMode.NONE) {
        ItemSpacingDecoration(
            (resources.displayMetrics.density * 4).toInt()
        )
    }

    var itemCount = 0

    fun setCategories(
        data: ArrayList<Any>,
        onAllCategoriesClick: () -> Unit,
        peekHeight: Int,
    ) {
        val parentBottomSheetBehavior =
            BottomSheetBehavior.from(binding.bottomSheetContent)
        parentBottomSheetBehavior.peekHeight = peekHeight
        parentBottomSheetBehavior.isDraggable = false
        val layoutManager = GridLayoutManager(context, 3)
        adapter = CategoryListAdapter()
        binding.categoryRecyclerView.run {
            // Removing the decoration first stops repeated calls from stacking the spacing;
            // removing one that was never added does nothing.
            removeItemDecoration(decorator)
            this.layoutManager = layoutManager
            // The name is qualified because inside run the bare name refers to the RecyclerView's
            // own adapter property.
            adapter = this@MainCategoryList.adapter
            addItemDecoration(
                decorator
            )
        }
        layoutManager.spanSizeLookup = CategorySpanSizeLookup(this)
        itemCount = data.size

        binding.allCategoryView.let {
            // The link shows only for three or more items: 3 shows it, 2 hides it.
            it.isVisible = itemCount > 2
            adapter?.apply {
                clear()
                // The cast is unchecked, so data must hold Groupie Groups. The button section is
                // appended whatever the item count.
                update(data as List<Group>)
                add(DocumentSection(ButtonAllCategoryItem {
                    onAllCategoriesClick()
                }))
            }
            setOnClick(it) {
                onAllCategoriesClick()
            }
        }
    }

}
