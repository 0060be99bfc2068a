/*
 * Shows the first classifier level in a vertical list. onAttach takes the click callback from the
 * parent fragment, and the lazily built adapter receives that callback. onViewCreated then fetches
 * the level from the injected interactor and fills the adapter. The categories whose uids match
 * entrance, apartment, backyard and roof go into one entry built with 0, then comes an entry built
 * with 1, then one entry per remaining category.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.firstlevel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.UserRoleEnum
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.classifiers.ClassifierInteractor
import rentato.ru.residentcabinetandroid.databinding.FragmentClassifierFirstLevelBinding
import app.util.CategoryFragmentCallback
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.classifier.ClassifierSelection
import org.koin.core.component.inject

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class ClassifierFirstLevelFragment: BaseFragment(listOf()) {

    private val binding by viewBinding<FragmentClassifierFirstLevelBinding>(
        CreateMethod.BIND
    )

    /**
     * Set in onAttach only when the parent fragment implements CategoryFragmentCallback; otherwise
     * it stays unset, and the first read of adapter throws.
     */
    private lateinit var categoryClickCallback: CategoryFragmentCallback

    private val interactor by inject<ClassifierInteractor>()

    override fun getLayoutId() = R.layout.fragment_classifier_first_level

    /**
     * Built lazily so the callback from onAttach already exists when onViewCreated first reads the
     * adapter.
     */
    private val adapter : ClassifierFirstLevelAdapter by lazy {
        ClassifierFirstLevelAdapter(categoryClickCallback)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        categoryClickCallback = parentFragment as? CategoryFragmentCallback ?: return
    }

    override fun onRestoreState(bundle: Bundle?) {

    }

    override fun onInitialize() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.categoryRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ClassifierFirstLevelFragment.adapter
        }
        // The flag is true only when the current account's role is GUEST, and a null account gives
        // false. A null result returns early, so the list keeps whatever items it held before.
        val firstLevel = interactor
            .getFirstLevel(userInteractor.getCurrentAccount()?.role == UserRoleEnum.GUEST)
            ?: return
        adapter.items.apply {
            clear()

            val firstGroup = ClassifierSelection(
                0
            )
            // Each lookup takes the first uid match. A category that is absent leaves its slot on
            // firstGroup untouched.
            firstLevel.firstOrNull { it.uid== adapter.interactor.entrance }?.let {
                firstGroup.selectedGroup = it
            }
            firstLevel.firstOrNull { it.uid== adapter.interactor.apartment }?.let {
                firstGroup.selectedItem = it
            }
            firstLevel.firstOrNull { it.uid== adapter.interactor.backyard }?.let {
                firstGroup.selectedSubitem = it
            }

            firstLevel.firstOrNull { it.uid== adapter.interactor.roof }?.let {
                firstGroup.selectedExtra = it
            }

            val secondGroup = ClassifierSelection(
                1
            )

            // Drops the four uids used above, so no category appears twice. For example, seven
            // categories with all four matched leave three entries, which makes five rows.
            val otherCategories = firstLevel.filter {
                it.uid != adapter.interactor.entrance
                        && it.uid != adapter.interactor.apartment
                        && it.uid != adapter.interactor.backyard
                        && it.uid != adapter.interactor.roof
            }.map {
                 ClassifierSelection(
                    2,
                    it
                )
            }

            add(firstGroup)
            add(secondGroup)
            addAll(otherCategories)
        }
        // The whole list was rebuilt, so the full data set is refreshed.
        adapter.notifyDataSetChanged()
    }

    override fun onTeardown() {

    }

    companion object {

    }
}
