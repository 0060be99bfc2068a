/*
 * Shows the child categories of one classifier node as a vertical list. The parent uid comes from
 * the fragment arguments, and the list is filled once in onViewCreated. Guest accounts get their
 * children from getChildForGuest, and all other accounts get them from getChilds. The adapter is
 * built lazily with the callback that onAttach takes from the parent fragment, so that callback
 * must be set before the adapter is first used.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.secondlevel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.UserRoleEnum
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.classifiers.ClassifierInteractor
import rentato.ru.residentcabinetandroid.databinding.FragmentClassifierSecondLevelBinding
import app.util.CategoryFragmentCallback
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.core.component.inject

class ClassifierSecondLevelFragment : BaseFragment(emptyList()) {

    companion object {
        /**
         * This is the argument key that holds the parent category uid. When the key is missing,
         * the code falls back to an empty string.
         */
        private const val ARG_PARENT_UID = ":parent_uid:"
    }

    private val binding: FragmentClassifierSecondLevelBinding by viewBinding(CreateMethod.BIND)
    /**
     * This is only assigned when the parent fragment implements CategoryFragmentCallback. If it is
     * not assigned, reading it while building the adapter throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: CategoryFragmentCallback
    private val classifierInteractor: ClassifierInteractor by inject()
    /**
     * Holds the level of the first loaded child. It keeps its old value, 0 at the start, when no
     * children come back.
     */
    var currentLevel = 0

    /**
     * The adapter is lazy, so it is constructed on its first use in onViewCreated, which comes
     * after onAttach has had its chance to set callback.
     */
    private val adapter by lazy {
        ClassifierSecondLevelAdapter(callback)
    }

    override fun getLayoutId(): Int = R.layout.fragment_classifier_second_level

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragment?.run {
            if (this is CategoryFragmentCallback) callback = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.categoryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.categoryRecyclerView.adapter = adapter

        // Both branches clear the adapter's items, copy in the new list and redraw everything. On
        // an empty result, the list keeps its earlier items and currentLevel does not change.
        if (userInteractor.getCurrentAccount()?.role == UserRoleEnum.GUEST) {
            val parentUid = arguments?.getString(ARG_PARENT_UID) ?: ""
            val items = classifierInteractor.getChildForGuest(parentUid)
            if (!items.isNullOrEmpty()) {
                adapter.items.clear()
                adapter.items.addAll(items)
                adapter.notifyDataSetChanged()
                // Only the first item's level is read. For example, children returned with level 2
                // set currentLevel to 2.
                currentLevel = items[0].level
            }
        } else {
            val parentUid = arguments?.getString(ARG_PARENT_UID) ?: ""
            val items = classifierInteractor.getChilds(parentUid)
            if (items.isNotEmpty()) {
                adapter.items.clear()
                adapter.items.addAll(items)
                adapter.notifyDataSetChanged()
                currentLevel = items[0].level
            }
        }
    }

    override fun onInitialize() { }
    override fun onRestoreState(savedInstanceState: Bundle?) { }
    override fun onTeardown() { }
}
