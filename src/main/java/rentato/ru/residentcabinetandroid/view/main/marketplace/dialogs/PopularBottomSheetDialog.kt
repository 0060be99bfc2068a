/*
 * Shows every popular marketplace category in a vertical list inside a bottom sheet. When the view
 * is created, each category from the interactor becomes its own Groupie section holding an
 * AllPopularItem wired back to this dialog as its PopularItemListener. Sections are separated by
 * spacer items, and the adapter is refreshed once with the whole list.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs

import adapters.SpacerItemAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractor
import rentato.ru.residentcabinetandroid.databinding.AllPopularListBinding
import rentato.ru.residentcabinetandroid.view.main.marketplace.items.populars.AllPopularItem
import app.dialogs.KoinBottomSheetDialogFragment as BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import listeners.PopularItemListener
import org.koin.android.ext.android.inject
import com.xwray.groupie.GroupieAdapter as CategoryListAdapter
import com.xwray.groupie.Section as DocumentSection
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.allPopular

class PopularBottomSheetDialog : BaseBottomSheetDialog(),
    PopularItemListener {

    private val binding: AllPopularListBinding by viewBinding(CreateMethod.BIND)
    private val interactor: MarketplaceInteractor by inject()
    /**
     * Created on first access in onViewCreated; LazyThreadSafetyMode.NONE does no locking, so it
     * relies on that first access coming from the main thread.
     */
    private val adapter: CategoryListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CategoryListAdapter()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter

            val categoryList = interactor.allPopular
            val list: MutableList<DocumentSection> = ArrayList()
            // When allPopular is null the loop is skipped and the adapter is updated with an empty
            // list.
            categoryList?.forEachIndexed { index, category ->
                list.add(DocumentSection(AllPopularItem(category, this@PopularBottomSheetDialog)))
                // A spacer goes only between categories, so three categories give five sections:
                // category, spacer, category, spacer, category.
                if (index != categoryList.lastIndex) {
                    list.add(DocumentSection(SpacerItemAdapter(2)))
                }
            }
            adapter.update(list)
        }
    }

    override fun getLayoutId(): Int = R.layout.all_popular_list

}
