/*
 * Collects a billing account number, checks its length locally, and asks the view model to migrate
 * a virtual account for the selected building. Button clicks feed the view model, and its LiveData
 * outputs decide what happens next: a success dialog, a secret-code dialog, an alert, the main
 * graph, or a snackbar for each HTTP error kind. Fragment results from child dialogs re-enter the
 * flow; a returned secret code restarts the migration with an extra argument. Every destination
 * has two variants, chosen by the fromSettings argument. The host activity must be
 * NewMainActivity, because it is cast to that type throughout.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp

import app.generated.AnalyticsReporter
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.changeAddress.ChangeAddressController
import rentato.ru.residentcabinetandroid.databinding.ActivitySetBillingNumberBinding
import rentato.ru.residentcabinetandroid.di.setBillingNumberModule
import rentato.ru.residentcabinetandroid.view.base.view.AlertDialogSettings
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.setDebouncedClickListener
import rentato.ru.residentcabinetandroid.setOnBackPressedListener
import rentato.ru.residentcabinetandroid.hideKeyboard
import rentato.ru.residentcabinetandroid.hideView
import rentato.ru.residentcabinetandroid.showView
import rentato.ru.residentcabinetandroid.navigateWithArgs
import rentato.ru.residentcabinetandroid.toHttpErrorEnum as getHttpErrorEnum
import rentato.ru.residentcabinetandroid.showMessageSnackbar
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.webview.KeyHandler
import app.ui.helpers.IconUrlBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import rentato.ru.residentcabinetandroid.view.InfoDialog.Callback as SupportCallbacks
import rentato.ru.residentcabinetandroid.view.InfoDialog as SupportInfoDialog
import ui2.FormTextWatcher
import ui2.SetBillingNumberFragmentArgs
import app.widget.EmergencyAlarmHelper
import java.util.Date

/**
 * Implements the info dialog callbacks so the support dialog shown on BillingAccountNotFound
 * reports its button presses here, where the positive one opens the dialer.
 */
class SetBillingNumberFragment : BaseFragment(listOf(setBillingNumberModule)),
    SupportCallbacks {
    val binding: ActivitySetBillingNumberBinding by viewBinding(CreateMethod.BIND)
    /**
     * Arguments are read from the bundle again on every access; requireArguments throws if the
     * fragment was created without them.
     */
    private val args: SetBillingNumberFragmentArgs get() = SetBillingNumberFragmentArgs.fromBundle(requireArguments())
    private val vm by viewModel<SetBillingNumberVM>()
    private val accountId: String? get() = args.accountID
    private val isFromSettings get() = args.fromSettings

    /**
     * Refreshes the ticket badge each time the fragment becomes visible, not only when the view is
     * first created.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NewMainActivity).updateTicketsBadge()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as NewMainActivity).showDemoMode()
        // The arrow and the system back press behave the same way: they hide the keyboard before
        // navigating up.
        binding.arrowBackView.setDebouncedClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }
        requireView().setOnBackPressedListener {
            hideKeyboard()
            findNavController().navigateUp()
        }
        // Stores the current epoch milliseconds each time the view is created, so coming back to
        // this screen overwrites the earlier value.
        PreferenceRepository.startSetBilling = Date().time
        val viewBillingPhoneEdit = binding.billingNumberInputView.editText

        viewBillingPhoneEdit?.addTextChangedListener(FormTextWatcher(binding, 1, this))

        val editText = binding.billingNumberInputEditText
        editText.setOnKeyListener(KeyHandler(2, this))

        binding.signUpButton.setDebouncedClickListener {
            hideKeyboard()
            // Nothing is trimmed, so spaces count toward the length. If the input view has no
            // EditText, the null text becomes the string "null" (length 4), which fails the range
            // check below.
            val viewBillingPhoneTrim = viewBillingPhoneEdit?.text.toString()
            // Accepts 5 to 14 characters inclusive. For example, "1234" and a 15-character entry
            // both collapse to an empty string and show the error.
            val viewBillingPhoneVal =
                if (viewBillingPhoneTrim.length in 5..14) {
                    viewBillingPhoneTrim
                } else {
                    ""
                }

            if (viewBillingPhoneVal.isEmpty()) {
                showBillingNumberError()
                return@setDebouncedClickListener
            }
            // The entered number is saved before the network check, so it is stored even when no
            // request is sent; later it serves as the fallback billing number.
            PreferenceRepository.billingNumber = viewBillingPhoneVal
            if (IconUrlBuilder.isNetworkAvailable(requireContext())) {
                requireActivity().hideKeyboard()
                // contentView is shown while the request runs and is hidden again by the failure,
                // billing-number and success observers below.
                binding.contentView.showView()
                // Hides the keyboard a second time, through the window token of whichever view
                // currently holds focus; nothing happens if no view is focused.
                requireActivity().apply {
                    currentFocus?.let {
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
                // Without an account id in the arguments the stored one is used
                val validName =
                    if (accountId?.isNotEmpty() == true) accountId else PreferenceRepository.accountId
                // Prefers the billing number of a stored account whose building uid equals
                // validName. The entered value saved in preferences is used only if no account
                // matches or the match has no billing number. Example: with accounts for uids A
                // and B and validName B, B's billing number is sent.
                val billingNumber =
                    userInteractor.getAccounts()?.firstOrNull { it.building?.uid == validName }?.billingNumber
                // A null validName is sent as an empty string.
                vm.migrateVirtualAccount(billingNumber ?: PreferenceRepository.billingNumber, validName ?: "")
            } else {
                showSnackbar(getString(R.string.network_error))
            }
        }
        // Focuses the input and asks for the soft keyboard implicitly as soon as the view is
        // created.
        editText.requestFocus()
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            editText,
            InputMethodManager.SHOW_IMPLICIT
        )
        // On true, a user without an existing billing account finishes through
        // navigateAfterSuccess; otherwise the success verification dialog opens, and its close
        // result is handled below. On false, only the content view is hidden.
        vm.billingAccountFound.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                if (!vm.hasBillingAccount) {
                    navigateAfterSuccess()
                } else {
                    // The first id is this fragment's destination in the active graph and the
                    // second is the action from it; the settings flow uses the destination with
                    // suffix 2.
                    navigateWithArgs(
                        findNavController(),
                        if (isFromSettings) R.id.setBillingNumberFragment2 else R.id.setBillingNumberFragment,
                        if (isFromSettings) R.id.action_setBillingNumberFragment2_to_successVerificationDialog else R.id.action_setBillingNumberFragment_to_successVerificationDialog2, null
                    )
                }
            } else {
                binding.contentView.hideView()
            }
        }
        vm.migrationFailed.observe(viewLifecycleOwner) {
            binding.contentView.hideView()
        }
        // A returned account number opens the secret code dialog, passing fromSettings and the
        // number under the keys that dialog reads.
        vm.billingAccountNumberValue.observe(viewLifecycleOwner) { accountNumber ->
            binding.contentView.hideView()
            navigateWithArgs(
                findNavController(),
                if (isFromSettings) R.id.setBillingNumberFragment2 else R.id.setBillingNumberFragment,
                if (isFromSettings) R.id.action_setBillingNumberFragment2_to_enterSecretCode2 else R.id.action_setBillingNumberFragment_to_enterSecretCodeDialog,
                bundleOf(
                    "fromSettings" to isFromSettings,
                    "billingNumber" to accountNumber
                )
            )
        }
        vm.migrationSucceeded.observe(viewLifecycleOwner) {
            binding.contentView.hideView()
            navigateWithArgs(
                findNavController(),
                if (isFromSettings) R.id.setBillingNumberFragment2 else R.id.setBillingNumberFragment,
                if (isFromSettings) R.id.action_setBillingNumberFragment2_to_baseAlertDialog2 else R.id.action_setBillingNumberFragment_to_baseAlertDialog,
                bundleOf(
                    "dialogSettings" to AlertDialogSettings(
                        getString(R.string.error_text),
                        getString(R.string.wrong_code),
                        hashMapOf(getString(R.string.close) to null)
                    )
                )
            )
        }
        // A null error or an unmatched kind falls through to the generic message. Unauthorized
        // gets an indefinite snackbar whose action sends the user to login.
        vm.errorState.observe(viewLifecycleOwner) { error ->
            when (error?.getHttpErrorEnum()) {
                HttpErrorEnum.Unauthorized -> {
                    binding.parentView.showMessageSnackbar(
                        message = getString(R.string.anuthorized_error),
                        actionText = getString(R.string.snackbar_action),
                        actionBlock = {
                            (requireActivity() as NewMainActivity).navigateToLogin()
                        },
                        isIndefinite = true
                    )

                }

                HttpErrorEnum.BadRequest -> {
                    showSnackbar(getString(R.string.billing_number_building_error))

                }

                // Offers contact with support; the dialog's call action gets a label only when the
                // current account's building has a contact center phone.
                HttpErrorEnum.BillingAccountNotFound -> {
                    val phone = currentAccount()?.building?.contactCenterPhone
                    val actionName = if (phone != null) getString(R.string.call_action) else ""
                    SupportInfoDialog.newTextInstance(
                        getString(R.string.support_dialog_title),
                        getString(R.string.support_dialog_message),
                        actionName,
                        getString(R.string.cancel)
                    ).show(childFragmentManager, "SupportInfoDialog")
                }

                HttpErrorEnum.InternalServerError -> {
                    showSnackbar(getString(R.string.internal_server_error))
                }

                HttpErrorEnum.AccountAlreadyExist -> {
                    showSnackbar(getString(R.string.account_already_exist))
                }

                else -> {
                    showSnackbar(getString(R.string.something_went_wrong))
                }
            }
        }
        vm.errorMessage.observe(viewLifecycleOwner) { message ->
            binding.root.showMessageSnackbar(message = message.orEmpty(), isIndefinite = false, isInfo = true)
        }
        // The loader follows the view model's loading flag directly, independent of contentView.
        vm.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.loader.loaderRoot.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        // Repeats the button's account and billing-number lookup, but adds the secret code from
        // the result bundle. The request key and bundle key must match what the sending dialog
        // uses.
        setFragmentResultListener("no_holder_code_event") { _, bundle ->
            val secretCode = bundle.getString("secret_code_value")
            val validName =
                if (accountId?.isNotEmpty() == true) accountId else PreferenceRepository.accountId
            vm.migrateVirtualAccount(
                userInteractor.getAccounts()?.firstOrNull {
                    it.building?.uid == validName
                }?.billingNumber ?: PreferenceRepository.billingNumber,
                validName ?: "",
                secretCode
            )
        }
        // Closing the success verification dialog completes the flow the same way as a direct
        // success without an existing billing account.
        setFragmentResultListener("CLOSE_SUCCESS_VERIFICATION_DIALOG") { _, _ ->
            navigateAfterSuccess()
        }
        // Leaves this screen, switches the activity to the tickets tab and opens the ticket graph
        // with ticket_update set to true.
        setFragmentResultListener("create_ticket_from_no_secret_code") { _, _ ->
            findNavController().navigateUp()
            (requireActivity() as NewMainActivity).selectTab(R.id.ticketsMenu)
            (requireActivity() as NewMainActivity).navigateFromActivity(R.navigation.ticket,
                bundleOf("ticket_update" to true))
        }

    }

    override fun onInitialize() {}

    /**
     * Re-applies demo mode after state restore, as onViewCreated does.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        (requireActivity() as NewMainActivity).showDemoMode()
    }

    override fun onTeardown() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_set_billing_number
    }

    override fun onNegativeClick(tag: String?) {}

    override fun onDialogDismiss(tag: String?) {}

    /**
     * Ignores the phone argument and formats the support number from the current account's contact
     * center phone. ACTION_DIAL opens the dialer with the number filled in but does not place the
     * call. The analytics event is reported only after the dialer activity is started.
     */
    override fun onPositiveClick(phone: String?) {
        val context = requireContext()
        val contactCenterPhone = currentAccount()?.building?.contactCenterPhone
        val number = getString(R.string.support_phone_number, contactCenterPhone)
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$number")
        }
        context.startActivity(intent)
        AnalyticsReporter.instance.reportEvent(
            "Начат звонок в поддержку", hashMapOf(
                "Страница-инициатор" to "Другая"
            )
        )
    }

    private fun currentAccount(): SmallAccountModel? {
        return userInteractor.getCurrentAccount()
    }

    /**
     * Both branches first report the address-added event and refresh the widgets. With isMigrate
     * set, the address change is signalled and the screen only pops back; otherwise base info is
     * cleared before navigating to the main graph.
     */
    private fun navigateAfterSuccess() {
        AnalyticsReporter.instance.reportEvent("Добавлен адрес", hashMapOf<String, Any>())
        EmergencyAlarmHelper(requireContext()).sendWidgetUpdates()
        if (args.isMigrate) {
            ChangeAddressController.changeAddress(true)
            findNavController().navigateUp()
            return
        }
        PreferenceRepository.clearBaseInfo()
        findNavController().navigate(R.navigation.main)
    }

    /**
     * Marks the failure in two ways: it recolours the input hint with errorColor and shows the
     * billing-number error snackbar.
     */
    private fun showBillingNumberError() {
        binding.billingNumberInputView.setDefaultHintTextColor(
            ColorStateList.valueOf(
                ActivityCompat.getColor(
                    requireContext(),
                    R.color.errorColor
                )
            )
        )
        binding.parentView.showMessageSnackbar(message = getString(R.string.billing_number_error))
    }

    /**
     * Every plain message on this screen is anchored to parentView, which is rootLayout.
     */
    private fun showSnackbar(text: String) = binding.parentView.showMessageSnackbar(message = text)

    /**
     * A private alias so the snackbars above can refer to rootLayout as parentView.
     */
    private val ActivitySetBillingNumberBinding.parentView get() = rootLayout

}
