/*
 * Bottom sheet that shows the top-level marketplace categories from the interactor's category
 * list. When the view is created, it attaches a Groupie adapter to the recycler view. It then
 * wraps each level-0 category in its own section, followed by a spacer section, and passes
 * everything to the adapter in a single update. The dialog passes itself to each item as the
 * selection listener.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractor
import rentato.ru.residentcabinetandroid.databinding.AllCategoriesListBinding
import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm.AllCategoriesBottomSheetDialogVM
import rentato.ru.residentcabinetandroid.view.main.marketplace.items.AllHorizontalCategoriesItem
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import h4.CategorySelectionListener
import app.dialogs.KoinBottomSheetDialogFragment as BaseBottomSheetDialog
import com.xwray.groupie.GroupieAdapter as CategoryListAdapter
import com.xwray.groupie.Section as DocumentSection
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.categoryList
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import adapters.SpacerItemAdapter
import kotlin.LazyThreadSafetyMode

class AllCategoriesBottomSheetDialog : BaseBottomSheetDialog(), CategorySelectionListener {

    private val interactor by inject<MarketplaceInteractor>()
    val viewModel by viewModel<AllCategoriesBottomSheetDialogVM>()
    private val binding: AllCategoriesListBinding by viewBinding(CreateMethod.BIND)
    /**
     * An unsynchronized lazy is enough because the adapter is only used in onViewCreated, on the
     * main thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { CategoryListAdapter() }

    override fun getLayoutId(): Int = R.layout.all_categories_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@AllCategoriesBottomSheetDialog.adapter
        }
        val allCategories = interactor.categoryList

        val sections = arrayListOf<DocumentSection>()
        // If the category list is null, nothing is added, so the update below leaves the list
        // empty. The value returned by mapIndexed is discarded; the call runs only for the
        // sections it adds.
        allCategories?.filter { it.level == 0 }?.mapIndexed { i, model ->
            if (model.level == 0) {
                sections.add(DocumentSection(AllHorizontalCategoriesItem(model, this)))
                // i counts positions in the filtered list, so it is always below
                // allCategories.size and a spacer follows every item. For example, two top-level
                // categories give the sequence item, spacer, item, spacer.
                i.takeIf { it != allCategories.size }
                    ?.let { sections.add(DocumentSection(SpacerItemAdapter(2))) }
            }

        }
        adapter.update(sections)

    }
}
