package rentato.ru.residentcabinetandroid.view.main.dashboard.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.i0_2

import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.doOnBackPressed
import rentato.ru.residentcabinetandroid.onClick
import rentato.ru.residentcabinetandroid.databinding.OnboardingVerificationFragmentBinding
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.viewModel.OnboardingVerificationVM

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

import lists.CategoryListAdapter
import items.BindingItem
import adapters.SpacerItemAdapter
import decoration.ListItemDecoration
import app.nav.args.OnboardingVerificationDismissListener
import app.nav.args.PagerScrollListener

import kotlin.LazyThreadSafetyMode

import app.dialogs.BaseDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.BaseParams

class OnboardingVerificationFragment : BaseDialogFragment(e_2.N(BaseParams.DEFAULT)) {

    private val binding: OnboardingVerificationFragmentBinding by viewBinding(CreateMethod.BIND)

    private val viewModel: OnboardingVerificationVM by viewModel()

    private var layoutManager: LinearLayoutManager? = null

    private val adapter: CategoryListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CategoryListAdapter()
    }

    private val decorator: ListItemDecoration by lazy(LazyThreadSafetyMode.NONE) {
        ListItemDecoration(requireContext(), true, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the no-title full-screen
        // theme applies to it.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.onboarding_verification_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as NewMainActivity).setStatusBarTransparent(false)
        dialog?.setOnDismissListener(OnboardingVerificationDismissListener())
        // The empty back handler consumes back presses, so the dialog can only be left through the
        // close button.
        f1().doOnBackPressed {}
        initBottomSheetWorkflow()
    }

    private fun initBottomSheetWorkflow() {
        with(binding) {
            // The horizontal LinearLayoutManager is kept in a field so the Next button's click
            // handler can reach it.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            btnNext.onClick {
                layoutManager?.p0(1)
            }
            btnClose.onClick {
                // The onboarding is reported as viewed before the dialog is dismissed and
                // navigation starts.
                viewModel.sendVerificationOnboardingViewed()
                m1()
                d_2.k(this@OnboardingVerificationFragment).x(R.navigation.main)
            }
            recyclerView.apply {
                // Removing first keeps the decoration from being added twice
                removeItemDecoration(decorator)
                addItemDecoration(decorator)
                layoutManager = this@OnboardingVerificationFragment.layoutManager
                adapter = this@OnboardingVerificationFragment.adapter
                // Clearing first keeps a single PagerScrollListener on the list when this setup
                // runs again for the same view.
                clearOnScrollListeners()
                addOnScrollListener(PagerScrollListener(this@OnboardingVerificationFragment, this@with))
                // Only attaches i0_2 when the list has no fling listener yet, since RecyclerView
                // accepts just one and would reject a second.
                if (onFlingListener == null)
                    i0_2(0).a(this)
            }
            // Two spacer items are shown, at positions 0 and 1, so Next only ever targets the
            // second item.
            adapter.setItems(listOf<BindingItem>(SpacerItemAdapter(0), SpacerItemAdapter(1)))
        }
    }
}
