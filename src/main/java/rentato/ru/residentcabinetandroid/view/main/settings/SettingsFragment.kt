/*
 * Settings hub of the main activity: it shows the user's name and placeholder image, decides which
 * rows are visible from the current account, and sends row taps to navigation destinations or
 * dialogs. loadPlaceholder is the shared refresh step, run from onViewCreated, onResume and
 * onRestoreState; it calls loadArendaProvider, loadSettingsId and loadEmergencyAlarm in that
 * order. divider5 is written by both loadArendaProvider and loadEmergencyAlarm, so the later call
 * decides it. The rent flow runs from the arendaContainer dialog to onDialogAccept, then
 * viewModel.sendArendaRequest, then the arendaSentState or arendaErrorState observer.
 */
package rentato.ru.residentcabinetandroid.view.main.settings

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.UserRepository
import rentato.ru.residentcabinetandroid.data.repository.changeAddress.ChangeAddressController
import rentato.ru.residentcabinetandroid.databinding.FragmentSettingsBinding
import rentato.ru.residentcabinetandroid.di.SettingsModules
import rentato.ru.residentcabinetandroid.gone
import rentato.ru.residentcabinetandroid.makeViewVisible
import rentato.ru.residentcabinetandroid.navigate
import rentato.ru.residentcabinetandroid.onClick
import rentato.ru.residentcabinetandroid.showSnackBar
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.settings.viewmodel.SettingsVM
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.navigation.fragment.findNavController
import app.widget.EmergencyAlarmHelper
import j2.DialogActionListener
import j2.WarningArendaDialog
import app.dialogs.BaseFragment
import rentato.ru.residentcabinetandroid.view.main.meters.dialogs.CloseDialogWithActionListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import app.listeners.DualClickListener
import ui2.CallbackObserver
import app.listener.DialogDismissListener
import app.listener.LogoutDialogListener
import app.listener.PlainClickableSpan

/**
 * Passes settingsModule to BaseFragment and receives dialog callbacks through the two listener
 * interfaces it implements.
 */
class SettingsFragment : BaseFragment(listOf(SettingsModules.settingsModule)), DialogActionListener,
    CloseDialogWithActionListener {

    /**
     * CreateMethod.BIND binds the view already inflated from getLayoutId instead of inflating a
     * new one, so it is only usable while the view exists.
     */
    private val binding: FragmentSettingsBinding by viewBinding(CreateMethod.BIND)

    /**
     * Used only to log navigation failures from the insurance and address rows.
     */
    private val crashlytics: Crashlytics by inject()
    private val viewModel by viewModel<SettingsVM>()

    override fun getLayoutId(): Int = R.layout.fragment_settings

    /**
     * Runs on every return to the hub, so rows, name and alarm visibility are rebuilt from current
     * account data each time.
     */
    override fun onResume() {
        super.onResume()
        loadPlaceholder()
        // Returning to the hub always starts scrolled to the top.
        binding.parentView.smoothScrollTo(0, 0)
        loadEmergencyAlarm()
        (requireActivity() as NewMainActivity).applyWindowInsets()
        // The hub has the bottom bar; the screens it opens hide it.
        (requireActivity() as NewMainActivity).showDefaultMode()

        // Either ChangeAddressController flag triggers an account switch. The flags are read here
        // and never cleared here, so each resume repeats the switch while they stay set.
        if (ChangeAddressController.isAddressChange || ChangeAddressController.isAddNewAddress) {
            val currentAccount = userInteractor.getCurrentAccount()
            if (currentAccount != null) {
                (requireActivity() as NewMainActivity).switchAccount(currentAccount, false)
                // Runs after the switch so demo mode is shown again if the profile tab is
                // selected.
                initVersionApp()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills visibility and texts before the click listeners and observers below are attached.
        loadPlaceholder()

        with(binding) {
            insuranceManagementContainer.onClick {
                // A failed navigation is reported to crashlytics with the original error as cause,
                // and the tap then does nothing.
                try {
                    findNavController().navigate(
                        R.id.settingsFragment,
                        R.id.action_settingsFragment_to_settingsInsuranceFragment
                    )
                } catch (e: Throwable) {
                    crashlytics.logCustomException(
                        Throwable("settings navController error insuranceManagementContainer", e)
                    )
                }
            }

            addressManagementContainer.onClick {
                try {
                    findNavController().navigate(
                        R.id.settingsFragment,
                        R.id.action_settingsFragment_to_addressManagementFragment
                    )
                } catch (e: Throwable) {
                    crashlytics.logCustomException(
                        Throwable("settings navController error addressManagementContainer", e)
                    )
                }
            }

            // Uses childFragmentManager, so the dialog belongs to this fragment rather than to the
            // activity.
            supportContainer.onClick { SupportDialog().show(childFragmentManager, "SupportDialog") }
        }

        with(binding) {
            personalDataContainer.onClick {
                findNavController().navigate(
                    R.id.settingsFragment,
                    R.id.action_settingsFragment_to_personalDataFragment
                )
            }
            aboutAppContainer.onClick {
                findNavController().navigate(
                    R.id.settingsFragment,
                    R.id.action_settingsFragment_to_aboutAppFragment
                )
            }
            paymentMethodContainer.onClick {
                findNavController().navigate(
                    R.id.settingsFragment,
                    R.id.action_settingsFragment_to_choosePaymentMethodFragment
                )
            }
            arendaContainer.onClick {
                // Setting listener to this fragment routes the dialog's action button to the
                // DialogActionListener callbacks below. The dialog is shown on the activity's
                // fragment manager.
                WarningArendaDialog.createWithAction(
                    requireContext(),
                    R.string.arendaBannerTitle,
                    R.string.arendaBannerSubtitle,
                    R.string.push,
                    R.string.close
                ).apply {
                    listener = this@SettingsFragment
                }
                    .show(requireActivity().supportFragmentManager, "settings_arenda_dialog_tag")
            }
        }

        with(binding.logoutView) {
            onClick {
                val dialogBuilder = AlertDialog
                    .Builder(requireActivity(), R.style.AlertDialog)
                    .setTitle(R.string.logout_dialog_title)
                    .setMessage(R.string.logout_dialog_message)
                    .setPositiveButton(R.string.exit, LogoutDialogListener(this@SettingsFragment))
                    .setNegativeButton(getString(R.string.cancel), DialogDismissListener())

                val dialog = dialogBuilder.create()
                dialog.show()
                // getButton only returns the buttons after show(), so the colours must be set
                // after this call.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            }
        }


        // Observers are bound to viewLifecycleOwner and are removed when the view is destroyed.
        viewModel.apply {
            loadingState.observe(viewLifecycleOwner, CallbackObserver(24) { isLoadVisible: Boolean ->
                binding.loader.visibility = if (isLoadVisible) View.VISIBLE else View.GONE
            })

            // true records the rent point for the current accountId and shows a confirmation;
            // false shows the same warning as an error.
            arendaSentState.observe(viewLifecycleOwner, CallbackObserver(24) { isSent: Boolean ->
                if (isSent) {
                    PreferenceRepository.saveArendaPointState(PreferenceRepository.accountId)

                    WarningArendaDialog.create(
                        requireContext(),
                        R.string.arendaConfirmTitle,
                        R.string.arendaConfirmSubitle,
                        R.string.ok
                    )
                        .show(parentFragmentManager, "ConfirmArendaDialog")
                } else {
                    showArendaWarning()
                }
            })
            // Any error, whatever its type, shows the generic rent warning.
            arendaErrorState.observe(viewLifecycleOwner, CallbackObserver(24) { _: Throwable ->
                showArendaWarning()
            })
        }

        val activity = requireActivity() as NewMainActivity
        activity.applyWindowInsets()

        // A null tab id leaves the mode unchanged.
        activity.getCurrentTabId()?.let { tabId ->
            if (tabId == R.id.profileMenu) activity.showDemoMode()
        }

    }

    /**
     * Shared by the false result and the error observer.
     */
    private fun showArendaWarning() {
        WarningArendaDialog.create(requireContext(), R.string.arendaWarningTitle, R.string.arendaWarningSubitle, R.string.close).show(parentFragmentManager, "WarningArendaDialog")
    }

    /**
     * The passed text is not used; only the navigation to ticket creation happens.
     */
    override fun onCreateTicket(text: String) {
        findNavController()
            .navigate(
                R.id.settingsFragment,
                R.id.action_settingsFragment_to_ticketCreateFragment3
            )
    }


    /**
     * If the activity holds a notifications fragment, this screen is first popped from the back
     * stack, and the refresh below still runs.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        if ((requireActivity() as NewMainActivity).hasNotificationsFragment()) {
            findNavController().popBackStack()
        }

        loadPlaceholder()
        initVersionApp()
        loadEmergencyAlarm()
    }

    override fun onDialogClosed() {}

    override fun onDialogDismissed() {}

    override fun onInitialize() {

    }

    /**
     * Only reapplies the demo-mode check for the profile tab.
     */
    override fun onTeardown() {
        initVersionApp()
    }

    private fun loadPlaceholder() {
        with(binding) {
            // placeholder drawables for female and other users
            if (UserRepository.isItWoman())
                // The image is chosen by UserRepository.isItWoman() alone.
                placeholderView.setImageResource(2131231208)
            else
                placeholderView.setImageResource(2131231065)

            // The payment row is hidden only when neither Google Pay nor SBP is available.
            // divider6 always follows the row.
            if (!paymentInteractor.isGooglePayAvailableOnThisAccount() &&
                !paymentInteractor.isSbpPayAvailableOnThisAccount()
            ) {
                divider6.gone()
                paymentMethodContainer.gone()
            } else {
                paymentMethodContainer.makeViewVisible()
                divider6.makeViewVisible()
            }
        }
        // loadArendaProvider sets divider5, and loadEmergencyAlarm later overwrites it with the
        // alarm row's visibility.
        loadArendaProvider()
        loadSettingsId()
        binding.nameTexView.text = userInteractor.getFullName()
        loadEmergencyAlarm()
    }

    /**
     * Does nothing unless a tab is selected and it is profileMenu.
     */
    private fun initVersionApp() {
        val activity = requireActivity() as NewMainActivity
        activity.getCurrentTabId()?.let { tabId ->
            if (tabId == R.id.profileMenu) activity.showDemoMode()
        }
    }

    /**
     * Called when the rent dialog's action is accepted; it sends the request only when a network
     * is present.
     */
    override fun onDialogAccept() {
        val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // getActiveNetwork() exists only from API 23
        val isConnected = if (Build.VERSION.SDK_INT >= 23) {
            // Only checks that some network is active, not that it has working internet access.
            manager.activeNetwork != null
        } else {
            manager.activeNetworkInfo != null
        }
        if (isConnected) {
            viewModel.sendArendaRequest()
        } else {
            // The retry action calls onDialogAccept again, so connectivity is checked anew on each
            // retry.
            binding.root.showSnackBar(
                "Нет соединения с интернет",
                { onDialogAccept() },
                "Повторить",
                false,
                true
            )
        }
    }

    /**
     * Builds a new EmergencyAlarmHelper and click listener on each call, replacing the earlier
     * listener.
     */
    private fun loadEmergencyAlarm() {

        with(binding) {
            val helper = EmergencyAlarmHelper(requireContext())

            // The alarm row is visible only when the current account exists and has a non-null
            // emergency phone number.
            alarmContainer.isVisible =
                userInteractor.getCurrentAccount()?.emergencyPhoneNumber != null
            // Copies the alarm row's visibility, overriding what loadArendaProvider set.
            divider5.isVisible = alarmContainer.isVisible

            alarmContainer.setOnClickListener(DualClickListener(helper, 2, this@SettingsFragment))
        }
    }

    private fun loadArendaProvider() {
        with(binding) {
            // Rent row and divider5 are shown or hidden together from isRentAvailable.
            val useRentProvider = userInteractor.isRentAvailable()
            if (useRentProvider) {
                arendaContainer.makeViewVisible()
                divider5.makeViewVisible()
            } else {
                arendaContainer.gone()
                divider5.gone()
            }
        }
    }

    /**
     * Wraps the whole fixed string in one clickable span covering index 0 to its full length.
     */
    private fun setTextId() = with(binding) {
        val myClickableSpan = PlainClickableSpan()

        val testText =
            SpannableString("2d484b0d7a0112633940e2837991bd7f41ae2190")
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end outside the span.
        testText.setSpan(myClickableSpan, 0, testText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        settingsIdText.text = testText
    }

    /**
     * Fills the id text, then hides both the title and the text, so these views stay hidden after
     * every refresh.
     */
    private fun loadSettingsId() = with(binding) {

        setTextId()
        settingsIdTitle.gone()
        settingsIdText.gone()
    }
}
