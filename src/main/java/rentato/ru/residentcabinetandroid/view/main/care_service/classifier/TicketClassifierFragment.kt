/*
 * Runs a step-by-step category picker that ends in ticket creation. It first asks the view model
 * for hot categories: if there are any, a fast-select child is shown; if not, classifiers are
 * loaded and the first-level list is shown, with deeper lists added as nextLevel emits. Every
 * child is swapped into one container by showFragment, and updateProgress keeps the title and
 * progress bar matched to the current depth. A selected category either opens an EntranceDialog or
 * navigates to ticket creation with its uid. The back arrow steps back through the child stack
 * before it leaves the screen.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.handleBackPress
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.navigateSafe
import rentato.ru.residentcabinetandroid.onClick
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import rentato.ru.residentcabinetandroid.databinding.ActivityTicketClassifierBinding
import rentato.ru.residentcabinetandroid.di.TicketModules
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.classifiers.ClassifierInteractor
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.care_service.classifier.firstlevel.ClassifierFirstLevelFragment
import rentato.ru.residentcabinetandroid.view.main.care_service.classifier.secondlevel.ClassifierSecondLevelFragment
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.util.CategoryFragmentCallback
import app.util.EntranceCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import transition.ChangeText

class TicketClassifierFragment : BaseFragment(listOf(TicketModules.ticketClassifierModule)), CategoryFragmentCallback, EntranceCallback {

    private val binding: ActivityTicketClassifierBinding by viewBinding(CreateMethod.BIND)
    private val firstLevelFragment by lazy { ClassifierFirstLevelFragment() }
    internal val fastSelectedFragment by lazy { FastSelectLevelFragment() }
    private val viewModel: TicketClassifierVM by viewModel()
    /**
     * Set by the selectedCategory observer, written to the saved state only when non-empty, and
     * read back at the end of onViewCreated.
     */
    internal var categoryUid: String = ""
    private val classifierInteractor: ClassifierInteractor by inject()

    override fun onInitialize() {
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        // The cast needs the host activity to be NewMainActivity; any other host throws
        // ClassCastException.
        super.onResume()
        (requireActivity() as NewMainActivity).showDemoMode()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (categoryUid != "") {
            outState.putString(CATEGORY_UID, categoryUid)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onTeardown() {
    }

    @SuppressLint("ObjectAnimatorBinding")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back handling looks at the first visible child fragment and chooses between leaving the
        // screen and popping one child level.
        binding.arrowBackView.onClick {
            val fragment = childFragmentManager.fragments.firstOrNull { it.isVisible }
            if (fragment != null) {
                when (fragment.tag) {
                    ":fast_select_level:" -> {
                        findNavController().popBackStack()
                    }
                    else -> {
                        if (fragment.tag == ":classifier_first_level:") {
                            // When the first level is the only child, it is the root and the
                            // screen is left. Otherwise the title is reset to level 0 before the
                            // child is popped.
                            if (childFragmentManager.fragments.size == 1) {
                                findNavController().popBackStack()
                                return@onClick
                            } else {
                                updateProgress(0)
                            }
                        }
                        if (fragment is ClassifierSecondLevelFragment) {
                            // The parent list's step is one less than this list's level. For
                            // example, currentLevel 3 gives updateProgress(2): progress 300 and
                            // the "what wrong" title.
                            updateProgress(fragment.currentLevel - 1)
                        }
                        // The back stack is popped and the visible fragment is also removed
                        // explicitly, so it does not stay attached.
                        childFragmentManager.popBackStack()
                        childFragmentManager.beginTransaction().remove(fragment).commit()
                    }
                }
            } else {
                findNavController().popBackStack()
            }
        }
        // Starts the flow; the answer arrives in hotCategoriesState.
        viewModel.checkHotCategories()
        viewModel.apply {
            hotCategoriesState.observe(viewLifecycleOwner, {
                // True shows fast select with no animation and no back stack entry. False loads
                // classifiers, and the result comes back through classifiersLoaded.
                if (it) {
                    updateProgress(0)
                    showFragment(
                        fastSelectedFragment,
                        ":fast_select_level:",
                        false,
                        false
                    )
                } else {
                    viewModel.loadClassifiers()
                }
            })
            loadingState.observe(viewLifecycleOwner, {
                binding.progressBar.visibility = if (it == true) View.VISIBLE else View.GONE
            })
            selectedCategory.observe(viewLifecycleOwner, {
                categoryUid = it
                if (classifierInteractor.isNeedShowAlert(it)) {
                    EntranceDialog().show(childFragmentManager, "ENTRANCE_DIALOG")
                } else {

                    val topicClassifier =
                        classifierInteractor.getAll().find { itHola ->
                            itHola.uid == it
                        }
                    // Animates to 600 (3 * 200), past the 500 used by the deepest level, so the
                    // bar looks complete before navigating.
                    val progressAlpha = ObjectAnimator.ofInt(
                        binding.progressIndicatorView, "progress", 3 * 200
                    )
                    progressAlpha.start()
                    // Passes the current destination id together with the action, and sends the
                    // selected uid as "ticketUid".
                    findNavController().navigateSafe(
                        R.id.ticketClassifierFragment,
                        R.id.action_ticketClassifierFragment_to_ticketCreateFragment,
                        bundleOf("ticketUid" to it)
                    )
                }
            })
            nextLevel.observe(
                viewLifecycleOwner,
                {
                    showFragment(
                        ClassifierSecondLevelFragment().apply {
                            // The parent uid is passed as an argument. It is also part of the tag,
                            // so every drill-down level gets its own back stack entry.
                            arguments = Bundle().apply { putString(":parent_uid:", it.first) }
                        },
                        ":classifier_next_level:${it.first}",
                        true, true
                    )
                    // The pair's second value is the depth and drives the title and progress.
                    updateProgress(it.second)
                }
            )
            classifiersLoaded.observe(
                viewLifecycleOwner,
                {
                    updateProgress(1)
                    showFragment(firstLevelFragment, ":classifier_first_level:", true, true)
                }
            )
            errorState.observe(
                viewLifecycleOwner,
                {
                    val requestName: String? = it?.message
                    // An error whose message is "getHotCategories" came from the hot-categories
                    // check, so retry calls that check again; every other error retries
                    // loadClassifiers.
                    val isCategoriesRequest: Boolean = requestName == "getHotCategories"
                    when (it?.toHttpErrorEnum()) {
                        HttpErrorEnum.InternalServerError -> {
                            binding.contentRoot.showSnackbar(getString(R.string.internal_server_error),
                                { if (isCategoriesRequest) viewModel.checkHotCategories() else viewModel.loadClassifiers() },
                                getString(R.string.reply))
                        }
                        HttpErrorEnum.Unauthorized -> {
                            // Unauthorized errors offer a route to login instead of a retry and
                            // pass true as an extra snackbar argument.
                            binding.contentRoot.showSnackbar(getString(R.string.anuthorized_error),
                                { (requireActivity() as NewMainActivity).navigateToLogin() },
                                getString(R.string.snackbar_action),
                                true)
                        }
                        else -> {
                            binding.contentRoot.showSnackbar(getString(R.string.something_went_wrong),
                                { if (isCategoriesRequest) viewModel.checkHotCategories() else viewModel.loadClassifiers() },
                                getString(R.string.reply))
                        }
                    }
                }
            )
        }
        // The system back action leaves the screen directly, unlike the arrow, which first walks
        // back through the child levels.
        requireView().handleBackPress { findNavController().popBackStack() }
        if (savedInstanceState != null) {
            savedInstanceState.getString(CATEGORY_UID)?.let { categoryUid = it }
        }
    }

    /**
     * Progress target for the current step: 0, 100, 300 or 500, as set by updateProgress.
     */
    private var progressLevel = 0

    private val changeTitleTransition by lazy {
        ChangeText().apply {
            changeBehavior = 3
            addTarget(binding.appBarTitleView)
        }
    }


    /**
     * Shared 150 ms transition, used by every updateProgress call to animate the title text
     * change.
     */
    private val changeTextTransitionSet by lazy {
        TransitionSet().apply {
            addTransition(changeTitleTransition)
            setDuration(150)
        }
    }

    /**
     * Maps a depth to a title and progress target: 0 shows the shadow and hides the bar, 1 shows
     * the bar and hides the shadow, 2 sets 300, and any higher value sets 500. The delayed
     * transition must begin before the text changes, or the change is not animated.
     */
    private fun updateProgress(level: Int) = with(binding) {
        TransitionManager.beginDelayedTransition(contentRoot, changeTextTransitionSet)
        val title = when (level) {
            0 -> {
                softShadowActionBar.show()
                progressIndicatorView.hide()
                progressLevel = 0
                // At level 0 this animator runs before the final animator at the end of the
                // method; both aim at 0.
                ObjectAnimator.ofInt(progressIndicatorView, "progress", 0).start()
                getString(R.string.what_happend)
            }
            1 -> {
                progressIndicatorView.show()
                softShadowActionBar.hide()
                progressLevel = 100
                getString(R.string.where_is_problem)
            }
            2 -> {
                progressLevel = 300
                getString(R.string.what_wrong)
            }
            else -> {
                progressLevel = 500
                getString(R.string.reason)
            }
        }
        appBarTitleView.text = title

        ObjectAnimator.ofInt(progressIndicatorView, "progress", progressLevel).start()
    }

    /**
     * Replaces the container's content. When requested, it records a back stack entry named by the
     * tag and adds slide animations.
     */
    private fun showFragment(
        fragment: BaseFragment,
        tag: String,
        animate: Boolean,
        addToBackStack: Boolean
    ) {
        childFragmentManager.beginTransaction().apply {
            if (addToBackStack) {
                addToBackStack(tag)
            }
            if (animate) {
                setCustomAnimations(
                    R.animator.fragment_slide_in_to_left,
                    R.animator.fragment_slide_out_to_left,
                    R.animator.fragment_slide_in_to_right,
                    R.animator.fragment_slide_out_to_right
                )
            }
            replace(R.id.fragmentContainer, fragment, tag)
            commit()
        }
        // Runs the commit at once, so childFragmentManager.fragments and the visible child are
        // current when the back arrow reads them.
        childFragmentManager.executePendingTransactions()
    }

    /**
     * Callback from the child lists; forwards the level and uid to the view model's drill-down.
     */
    override fun loadCategory(level: Int, uidCategory: String) {
        viewModel.drillDownCategory(level, uidCategory)
    }

    /**
     * Exposes the Koin-provided view model as an untyped value.
     */
    override fun getViewModel(): Any? = viewModel

    override fun getLayoutId(): Int = R.layout.activity_ticket_classifier

    companion object {
        /**
         * Saved-state key, prefixed with the class name so it does not clash with other entries in
         * the bundle.
         */
        private const val CATEGORY_UID = "ticketclassifierfragment_category_uid"
    }
}
