/*
 * Shows a bottom sheet listing the entries of one marketplace category, loaded by
 * SelectedCategoryVM from the "category" and "targetServiceId" arguments and drawn through a
 * Groupie adapter. The view model's LiveData streams drive the list, the loader, an error view
 * with retry, browser launches and navigation. A category event flagged false reopens this same
 * sheet for the nested category, and one flagged true opens the service card sheet. When detached,
 * the sheet asks the first fragment of its parent manager, if that is a MainMarketplaceFragment,
 * to navigate to categories.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.sheets.SelectedCategoryBottomSheetDialogArgs
import app.ui.dialogs.DialogDismissListener
import app.webview.KeyHandler
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractor
import rentato.ru.residentcabinetandroid.databinding.SelectedCategoryBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.navigateSafely
import rentato.ru.residentcabinetandroid.setSafeClickListener
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.view.main.marketplace.dialogs.vm.SelectedCategoryVM
import rentato.ru.residentcabinetandroid.view.main.marketplace.fragments.MainMarketplaceFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.dialogs.KoinBottomSheetDialogFragment as BaseBottomSheetDialog
import com.xwray.groupie.GroupieAdapter as CategoryListAdapter
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class SelectedCategoryBottomSheetDialog: BaseBottomSheetDialog() {

    private val binding: SelectedCategoryBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: SelectedCategoryVM by inject()
    private val interactor: MarketplaceInteractor by inject()
    /**
     * Built lazily without synchronization, since it is read only from onViewCreated and LiveData
     * observers, which run on the main thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { CategoryListAdapter() }

    override fun getLayoutId() = R.layout.selected_category

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The first load passes false as the third argument, while the retry button below passes
        // true.
        viewModel.load(category, targetServiceId, false)
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.update(it)
        }
        viewModel.categoryEvent.observe(viewLifecycleOwner) {
            // For example, the pair (false, "x") reopens this sheet with category "x" and the same
            // targetServiceId. The pair (true, "x") opens the service card with fromScreen
            // "selected" and this sheet's category as parentCategory.
            if (!it.first) {
                findNavController().navigate(
                    R.id.action_selectedCategoryBottomSheetDialog_self,
                    bundleOf(
                        "category" to it.second,
                        "targetServiceId" to targetServiceId,
                    )
                )
            } else {
                // Unlike the self-navigation above, this route goes through navigateSafely, which
                // is given this sheet's destination id.
                navigateSafely(
                    findNavController(),
                    R.id.selectedCategoryBottomSheetDialog,
                    R.id.action_selectedCategoryBottomSheetDialog_to_serviceCardBottomSheetDialog,
                    bundleOf(
                        "category" to it.second,
                        "fromScreen" to "selected",
                        "parentCategory" to category,
                    )
                )
            }

        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.loader.root.show()
            } else {
                binding.loader.root.hide()
            }
        }
        // A true value shows the error view and rebinds its reload button on each emission, so the
        // retry always uses the current arguments.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.errorView.reload.setSafeClickListener {
                    viewModel.load(category, targetServiceId, true)
                }
                binding.errorView.root.show()
            } else {
                binding.errorView.root.hide()
            }
        }
        // Each emitted string is parsed as a URI and opened with ACTION_VIEW. Nothing is launched
        // if the fragment has no context.
        viewModel.referralUrlEvent.observe(viewLifecycleOwner) {
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }

        // The title prefers the category's name. If the category is not found or has no name, it
        // falls back to the service's catalog name. If neither lookup succeeds, the layout's own
        // text stays.
        val currentCategory = interactor.findCurrentCategory(category)
        currentCategory?.name?.let { name -> binding.category.text = name }
           ?: run {
               interactor.findCurrentService(category)
               ?.let {
                   currentService -> binding.category.text = currentService.catalog?.name
               }
           }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SelectedCategoryBottomSheetDialog.adapter

        }

        binding.arrowBack.setSafeClickListener {
            findNavController().navigateUp()
        }

        // The root view must be focusable and focused for the key listener to receive key events.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener(KeyHandler(7, this))
        dialog?.setOnDismissListener(DialogDismissListener(this, 1))
    }

    override fun onDetach() {
        super.onDetach()
        // Indexing the first entry requires the parent manager to hold at least one fragment.
        val activeFragment = parentFragmentManager.fragments[0]
        if (activeFragment is MainMarketplaceFragment) {
            activeFragment.navigateToCategories()
        }
    }

    /**
     * Both getters reparse the arguments bundle on every access, and requireArguments throws if
     * the fragment has no arguments.
     */
    private val category:String get() = SelectedCategoryBottomSheetDialogArgs.fromBundle(
        requireArguments()
    ).category
    private val targetServiceId: String? get() = SelectedCategoryBottomSheetDialogArgs.fromBundle(
        requireArguments()
    ).targetServiceId
}
