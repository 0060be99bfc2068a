/*
 * Shows a full-screen dialog with a two-page horizontal pager built from a RecyclerView, a
 * LinearLayoutManager and a PagerSnapHelper. onCreate loads the Koin module and the dialog style,
 * and onViewCreated wires the list and buttons once the view exists. A scroll listener keeps one
 * of the next and close buttons visible, depending on whether position 0 is the first visible
 * item. Closing reports the view through the view model, dismisses the dialog and sets the main
 * navigation graph.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.doOnBackPressed
import rentato.ru.residentcabinetandroid.onClick
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.databinding.OnboardingVerificationFragmentBinding
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.viewModel.OnboardingVerificationVM

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import androidx.navigation.fragment.findNavController

import sections.CategoryListAdapter
import adapters.SpacerItemAdapter
import decoration.ListItemDecoration
import app.nav.args.OnboardingVerificationDismissListener

import kotlin.LazyThreadSafetyMode

import app.dialogs.BaseDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import unnamed.verificationModule

class OnboardingVerificationFragment : BaseDialogFragment() {

    private val binding: OnboardingVerificationFragmentBinding by viewBinding(CreateMethod.BIND)

    /**
     * Koin resolves this lazily on first use, which happens in the close click, so the module
     * loaded in onCreate is already present by then.
     */
    private val viewModel: OnboardingVerificationVM by viewModel()

    /**
     * Created in initBottomSheetWorkflow and null until then, so the click and scroll callbacks
     * read it with a safe call.
     */
    private var layoutManager: LinearLayoutManager? = null

    private val adapter: CategoryListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CategoryListAdapter()
    }

    private val decorator: ListItemDecoration by lazy(LazyThreadSafetyMode.NONE) {
        ListItemDecoration(requireContext(), true, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The module the base dialog was once given (e_2.N(BaseParams.DEFAULT)).
        loadKoinModules(verificationModule)
        // Runs in onCreate, before the dialog is built, so that the style takes effect.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun getLayoutId(): Int = R.layout.onboarding_verification_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.onboarding_verification_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as NewMainActivity).setStatusBarTransparent(false)
        dialog?.setOnDismissListener(OnboardingVerificationDismissListener())
        requireActivity().doOnBackPressed {}
        initBottomSheetWorkflow()
    }

    private fun initBottomSheetWorkflow() {
        with(binding) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            nextButton.onClick {
                layoutManager?.scrollToPosition(1)
            }
            closeButton.onClick {
                viewModel.sendVerificationOnboardingViewed()
                dismiss()
                findNavController().setGraph(R.navigation.main)
            }
            recyclerView.apply {
                // Removing first keeps the decoration from being added twice
                removeItemDecoration(decorator)
                addItemDecoration(decorator)
                // Inside apply, an unqualified layoutManager names the RecyclerView's own
                // property, so the fragment's field has to be read through the qualified this.
                layoutManager = this@OnboardingVerificationFragment.layoutManager
                adapter = this@OnboardingVerificationFragment.adapter
                clearOnScrollListeners()
                // app.nav.args.PagerScrollListener case 0, which stays out with the pager indicator it also serves.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // For example, after a swipe to the second item the first visible position
                        // is 1, so next hides and close shows. Back on item 0 the two buttons swap
                        // again.
                        val firstPage = this@OnboardingVerificationFragment.layoutManager?.findFirstVisibleItemPosition() == 0
                        if (firstPage) { nextButton.show(); closeButton.hide() } else { nextButton.hide(); closeButton.show() }
                    }
                })
                // attachToRecyclerView throws if a fling listener is already set, so a repeated
                // setup on the same view skips it.
                if (onFlingListener == null)
                    PagerSnapHelper().attachToRecyclerView(this)
            }
            // The two items give positions 0 and 1, which match the scrollToPosition(1) target and
            // the first-page test in the scroll listener.
            adapter.update(listOf(SpacerItemAdapter(0), SpacerItemAdapter(1)))
        }
    }
}
