package rentato.ru.residentcabinetandroid.view.main.settings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.handleBackPress
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.visible
import rentato.ru.residentcabinetandroid.gone
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.changeAddress.ChangeAddressController
import rentato.ru.residentcabinetandroid.databinding.FragmentInsuranseSettingsBinding
import rentato.ru.residentcabinetandroid.di.SettingsModules
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.settings.viewmodel.SettingsInsuranceVM
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import insurance.InsuranceCallback
import app.listener.AddressSelectionListener
import rentato.ru.residentcabinetandroid.view.base.BaseFragmentInsuranceInteractorInjector
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsInsuranceFragment :
    BaseFragment(listOf(SettingsModules.settingsInsuranceModule)),
    AddressSelectionListener,
    InsuranceCallback {

    //region fields
    val binding: FragmentInsuranseSettingsBinding by viewBinding(CreateMethod.BIND)
    val viewModel: SettingsInsuranceVM by viewModel()
    private val insuranceInteractor by lazy(BaseFragmentInsuranceInteractorInjector(this))

    private var insuranceEnabled = false
    //endregion

    //region public methods

    override fun switchInsurance(enabled: Boolean) {
        // Flag set on the shared controller before the request so other screens can see that
        // insurance changed.
        ChangeAddressController.setInsuranceUpdate(true)
        // Kept so the retry actions in the error snackbars resend the last requested state.
        insuranceEnabled = enabled
        viewModel.updateInsuranceState(enabled)
    }

    override fun getLayoutId() = R.layout.fragment_insuranse_settings

    //endregion

    override fun onAddressChanged() {}

    override fun onInitialize() {}

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    override fun onTeardown() {}

    override fun onResume() {
        super.onResume()
        (requireActivity() as NewMainActivity).applyStatusBarDelayed(true)
        // Registered in onResume so back handling is set up again each time the screen returns to
        // the foreground.
        requireView().handleBackPress { findNavController().popBackStack() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding

        //clicks
        binding.arrowBackSettings.setOnClick {
            findNavController().popBackStack()
        }
        binding.menu.setOnClick {
            InsuranceAddressesBottomSheetDialog(this).show(childFragmentManager, "AddressesBottomSheetDialog")
        }
        binding.insurerInfo.setOnClick {
            // The info dialog needs loaded insurance, so taps are ignored until it exists.
            if (insuranceInteractor.getInsurance() != null) {
                findNavController().navigate(R.id.action_settingsInsuranceFragment_to_insuranceInfoDialog)
            }
        }

        // Draws from already cached data before any observer fires.
        refreshInsuranceView()

        with(viewModel) {
            updateSuccess.observe(viewLifecycleOwner) {
                refreshInsuranceView()
            }
            loadingState.observe(viewLifecycleOwner) { isLoad ->
                binding.loader.loader.isVisible = isLoad
            }
            pendingState2.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
            }
            progressState.observe(viewLifecycleOwner) { isVisible ->
                val errorLayout = binding.errorLayout
                errorLayout.isVisible = isVisible
                // The retry listener is reattached on every emission; it only reloads insurance,
                // and does not resend the toggle.
                errorLayout.setOnRetryClick {
                    viewModel.loadInsuranceIfNeeded()
                }
            }
            errorState.observe(viewLifecycleOwner) { error ->
                if (error == null) {
                    showSnackbar(
                        binding.root,
                        getString(R.string.something_went_wrong),
                        { viewModel.updateInsuranceState(insuranceEnabled) },
                        getString(R.string.reply)
                    )
                    return@observe
                }
                when (error.toHttpErrorEnum()) {
                    // An authorization failure offers a way to log in instead of a retry.
                    HttpErrorEnum.Unauthorized ->
                        showSnackbar(
                            binding.root,
                            getString(R.string.anuthorized_error),
                            { (requireActivity() as NewMainActivity).navigateToLogin() },
                            getString(R.string.snackbar_action),
                            true
                        )
                    HttpErrorEnum.InternalServerError ->
                        showSnackbar(
                            binding.root,
                            getString(R.string.internal_server_error),
                            { viewModel.updateInsuranceState(insuranceEnabled) },
                            getString(R.string.reply)
                        )
                    else ->
                        showSnackbar(
                            binding.root,
                            getString(R.string.something_went_wrong),
                            { viewModel.updateInsuranceState(insuranceEnabled) },
                            getString(R.string.reply)
                        )
                }
            }
        }
        (requireActivity() as NewMainActivity).applyStatusBarDelayed(true)
    }

    //region view state
    fun hideInsuranceControls() {
        val binding = this.binding
        binding.stateInsuranceTitleMoe.gone()
        binding.daysCustom.gone()
        binding.insurerInfo.gone()
        binding.insuranceTitle.gone()
        binding.stateInsuranceTitle.gone()
        binding.insuranceMoe.visible()
    }

    fun refreshInsuranceView() {
        val binding: FragmentInsuranseSettingsBinding = this.binding
        val account = userInteractor
        var insuranceShown = false

        val allAccounts = account.getAccounts()
        // Region and address come only from the account whose uid matches the stored account id.
        allAccounts?.firstOrNull { it.uid == PreferenceRepository.accountId }?.let { acc ->
            binding.region.text = acc.addressFormats?.finishingWithVillage
            binding.address.text = acc.addressFormats?.startingWithStreet
        }

        insuranceInteractor.getInsurance()?.let { insurance ->
            binding.daysCustom.configure(insurance, this)
            if (insurance.is_active.not()) {
                this.binding.stateInsuranceTitle.text = getString(R.string.enable_insurance_info)
            } else {
                this.binding.stateInsuranceTitle.text = getString(R.string.disable_insurance_info)
            }

            this.binding.insuranceMoe.gone()
            this.binding.stateInsuranceTitleMoe.gone()
            this.binding.daysCustom.visible()
            this.binding.insuranceTitle.visible()
            this.binding.insurerInfo.visible()
            this.binding.stateInsuranceTitle.visible()
            // A "moe" datasource overrides the visibility just set above: hideInsuranceControls
            // hides the info and state rows and shows insuranceMoe instead.
            if (insurance.datasource == "moe") {
                this.binding.insurerInfo.gone()
                this.binding.stateInsuranceTitle.gone()
                hideInsuranceControls()
            }
            insuranceShown = true
        }

        // Without insurance data, a non-virtual "moe" account gets the moe layout; every other
        // account sees the title with the moe state text and no day controls.
        if (!insuranceShown) {
            if (account.isMoeAccount() && !account.isVirtualAccount()) {
                hideInsuranceControls()
            } else {
                binding.stateInsuranceTitleMoe.visible()
                binding.stateInsuranceTitle.gone()
                binding.daysCustom.gone()
                binding.insurerInfo.gone()
                binding.insuranceTitle.visible()
                binding.insuranceMoe.gone()
            }
        }

        account.getAccounts()?.let { accountList ->
            if (accountList.size >= 1) {
                binding.region.visible()
                binding.addressLay.visible()
            }
            // The address picker menu is only offered when there is more than one account; an
            // empty list also shows it.
            binding.menu.visibility = if (accountList.size == 1) View.GONE else View.VISIBLE
        }

        // Runs after both branches above, so demo and virtual accounts always end with the
        // insurance controls hidden, even when insurance data is present.
        if (account.isDemoAccount() || account.isVirtualAccount()) {
            hideInsuranceControls()
        }

        val binding2 = this.binding
        // Called on every refresh, including the one triggered by updateSuccess, so a success can
        // start another load; the "IfNeeded" check in the view model is what stops this from
        // repeating.
        viewModel.loadInsuranceIfNeeded()

        // Fallback placeholder texts for when no account matched PreferenceRepository.accountId or
        // its address formats were null; they run after the address fill so real values are never
        // overwritten.
        if (binding2.region.text.isEmpty()) {
            binding2.region.text = "Пока без адреса"
        }
        if (binding2.address.text.isEmpty()) {
            binding2.address.text = "Объект недвижимости"
        }
    }

    //endregion
}
