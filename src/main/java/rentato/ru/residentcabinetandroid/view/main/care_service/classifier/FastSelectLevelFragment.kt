/*
 * Shows hot ticket categories and a link to the full classifier, passing picks to a parent
 * fragment that implements CategoryFragmentCallback. The callback is taken in onAttach and again
 * in onViewCreated, and onDestroyView drops both the callback and the adapter. The adapter is
 * built after layout and is public, so HotCategoriesCollector can push fresh lists into it.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier

import android.content.Context
import android.os.Bundle
import android.view.View
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.UserRoleEnum
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.classifiers.ClassifierInteractor
import rentato.ru.residentcabinetandroid.databinding.FragmentFastSelectLevelBinding
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.view.adapter.recycler.FastSelectAdapter
import app.dialogs.BaseFragment
import app.util.CategoryFragmentCallback
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.core.component.inject

class FastSelectLevelFragment : BaseFragment(emptyList()) {

    companion object;

    private val binding: FragmentFastSelectLevelBinding by viewBinding(CreateMethod.BIND)

    private val interactor: ClassifierInteractor by inject()

    private var callback: CategoryFragmentCallback? = null

    /**
     * This is null before the posted setup runs and after the view is destroyed, and updates that
     * arrive then are skipped.
     */
    var adapter: FastSelectAdapter? = null

    override fun getLayoutId() = R.layout.fragment_fast_select_level

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragment?.also {
            if (it is CategoryFragmentCallback) callback = it
        }
    }

    override fun onDestroyView() {
        // Released with the view so neither one outlives it. onViewCreated restores the callback.
        adapter = null
        callback = null
        super.onDestroyView()
    }

    override fun onInitialize() {
    }

    override fun onRestoreState(bundle: Bundle?) {
    }

    override fun onTeardown() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view made anew from the back stack gets no onAttach: the callback dropped with the old view is taken again.
        parentFragment.also { if (it is CategoryFragmentCallback) callback = it }
        // The adapter is attached once the list has been laid out
        binding.fastCategoryRecyclerView.post {
            // The adapter receives a third of the measured width. For example, a 900 px list gives
            // 300.
            adapter = FastSelectAdapter(callback, binding.fastCategoryRecyclerView.width / 3).apply {
                binding.fastCategoryRecyclerView.adapter = this
                // The flag is true only for a guest account, and it is false when there is no
                // current account. A null result adds nothing.
                categories.addAll(interactor.getHotCategories(userInteractor.getCurrentAccount()?.role == UserRoleEnum.GUEST).orEmpty())
            }
        }
        // Does nothing unless a callback exists and its view model is a TicketClassifierVM.
        setOnClick(binding.otherCategoryView) { ((callback?.getViewModel()) as? TicketClassifierVM)?.loadClassifiers() }
    }
}
