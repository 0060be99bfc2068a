/*
 * Shows the resident's name, phone, email and birthday from UserRepository and lets the user edit
 * them. Birthday saving and email confirmation checks go through PersonalDataVM. onViewCreated
 * sets up the clicks, fills the fields and observes four LiveData streams from the view model. A
 * picked date arrives in onDateSet, which checks the age and that a network exists before asking
 * the view model to save it. Email and name are edited on other screens, and their fragment
 * results refresh this screen. The refreshOnResume flag makes onResume show the info dialog once
 * after an email change. Failures are mapped to HttpErrorEnum and shown as snackbars whose action
 * retries the request or leaves for login.
 */
package rentato.ru.residentcabinetandroid.view.main.settings

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.repository.UserRepository
import rentato.ru.residentcabinetandroid.databinding.ActivityPersonalDataBinding
import rentato.ru.residentcabinetandroid.di.SettingsModules
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.navigateWithPop
import rentato.ru.residentcabinetandroid.setBackPressedListener
import rentato.ru.residentcabinetandroid.setClickListener
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.settings.viewmodel.PersonalDataVM
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.generated.DatePickerFragment
import birthday.BirthdayUpdateResult
import ui.FragmentListener
import j2.WarningArendaDialog as InfoDialog
import ui.RefreshFlag
import java.util.GregorianCalendar
import java.util.Locale

/**
 * onDateSet is the DatePickerDialog.OnDateSetListener callback. The snackbar retry actions also
 * call it directly, always with a 0-based month.
 */
class PersonalDataFragment() : BaseFragment(mutableListOf(SettingsModules.personalDataModule)),
    DatePickerDialog.OnDateSetListener,
    FragmentListener {

    override fun getLayoutId(): Int = R.layout.activity_personal_data

    override fun onInitialize() {}

    override fun onTeardown() {}

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    /**
     * CreateMethod.BIND binds to the view already inflated from getLayoutId, so binding can only
     * be used while that view exists.
     */
    private val binding: ActivityPersonalDataBinding by viewBinding(CreateMethod.BIND)
    /**
     * Koin resolves this view model. It is the only source of the birthday and email result
     * streams observed below.
     */
    private val viewModel: PersonalDataVM by viewModel()
    /**
     * Set by the set-email result listener and cleared by the first onResume that reads it. The
     * info dialog therefore appears only once per email change.
     */
    private val refreshOnResume = RefreshFlag()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Tapping this button swaps it for a spinner. Both emailVerified and emailError later
            // hide the spinner again, so one of them must arrive to unblock the UI.
            setClickListener(iConfirmedEmailView) {
                show(confirmedProgressBar)
                hide(iConfirmedEmailView)
                viewModel.checkEmailStatus()
            }
            setClickListener(arrowBackView) {
                findNavController().navigateUp()
            }
            setClickListener(addEmailView) {
                findNavController().navigate(R.id.action_personalDataFragment_to_setEmailFragment)
            }
            setClickListener(emailValueView) {
                findNavController().navigate(R.id.action_personalDataFragment_to_setEmailFragment)
            }
            // The empty string in UserRepository.getBirthday() means no birthday is set, so the add
            // button is offered instead of a value.
            if (UserRepository.getBirthday().isNotEmpty()) {
                birthdayValueView.text = UserRepository.getBirthday()
                hide(addBirthdayView)
                show(birthdayValueView)
            } else {
                show(addBirthdayView)
                hide(birthdayValueView)
            }

            setClickListener(birthdayValueView) {
                // This changes the process-wide default locale so the picker shows Russian month
                // names. It also affects every later locale-dependent formatting in the app.
                Locale.setDefault(Locale("ru"))
                DatePickerFragment().show(childFragmentManager, "datePicker")

            }
            setClickListener(addBirthdayView) {
                Locale.setDefault(Locale("ru"))
                DatePickerFragment().show(childFragmentManager, "datePicker")
            }
            setClickListener(nameValueView) {
                findNavController().navigate(
                    R.id.action_personalDataFragment_to_introduceFragment,
                    bundleOf("editMode" to true)
                )
            }
            setClickListener(openDeleteProfileDialog) {

                findNavController().navigateWithPop(
                    R.id.personalDataFragment,
                    R.id.action_personalDataFragment_to_deleteProfileDialog
                )
            }
            // The system back press goes up one level, the same as the arrow.
            requireView().setBackPressedListener {
                findNavController().navigateUp()
            }
            nameValueView.text = userInteractor.getFullName(false)
            phoneValueView.text = UserRepository.getPhoneForDisplay()
            emailValueView.text = UserRepository.getEmail()
            val isItWoman = UserRepository.isItWoman()
            // Only a true value picks the female wording. Any other value falls to the male text.
            confirmEmailSubtitle.text = when (isItWoman) {
                true -> getString(R.string.confirm_email_second_line_female)
                else -> getString(R.string.confirm_email_second_line_male)
            }
            // Runs after emailValueView is filled so that it can decide which of the email views
            // are visible.
            updateEmailState()



            viewModel.apply {
                // The text is read back from UserRepository rather than from the emitted value.
                // The repository must therefore hold the new birthday before this event fires.
                birthdayUpdated.observe(viewLifecycleOwner) {
                    binding.birthdayValueView.text = UserRepository.getBirthday()
                    show(binding.birthdayValueView)
                    show(binding.birthdayHintView)
                    hide(binding.addBirthdayView)
                    hide(binding.birthdayProgressBar)
                }
                birthdayUpdateError.observe(viewLifecycleOwner) {
                    // The result stores the 1-based month that was sent to updateBirthday. Each
                    // retry subtracts 1 because onDateSet adds it back. For example, a March pick
                    // is sent as 3, retried as 2, and becomes 3 again inside onDateSet.
                    val result = it as BirthdayUpdateResult
                    val error = result.error
                    val year = result.year
                    val month = result.month
                    val day = result.day
                    binding.apply {
                        show(binding.birthdayHintView)
                        hide(binding.birthdayProgressBar)
                        when (error.toHttpErrorEnum()) {
                            HttpErrorEnum.InternalServerError -> showSnackbar(parentView,
                                getString(R.string.internal_server_error),
                                {
                                    onDateSet(null,
                                        year,
                                        month - 1,
                                        day
                                    )
                                },
                                getString(R.string.reply))
                            // This indefinite snackbar sends the user to login. The email error
                            // path for the same code calls logout instead.
                            HttpErrorEnum.Unauthorized -> showSnackbar(parentView,
                                getString(R.string.anuthorized_error),
                                {
                                    (requireActivity() as NewMainActivity).navigateToLogin()
                                },
                                getString(R.string.snackbar_action),
                                true)
                            else -> {
                                showSnackbar(parentView,
                                    getString(R.string.something_went_wrong),
                                    {
                                        onDateSet(null,
                                            year,
                                            month - 1,
                                            day
                                        )
                                    },
                                    getString(R.string.reply))
                            }
                        }
                    }
                }
                emailVerified.observe(viewLifecycleOwner) {
                    hide(binding.confirmedProgressBar)
                    // A false result means the server still sees the email as unconfirmed. The
                    // dialog explains this, and the button comes back so the user can check again.
                    if (it as Boolean) {
                        show(binding.hintEmailView)
                    } else {
                        showInfoDialog()
                        show(binding.iConfirmedEmailView)
                    }
                }
                emailError.observe(viewLifecycleOwner) {
                    binding.apply {
                        hide(confirmedProgressBar)
                        show(iConfirmedEmailView)

                        when ((it as Throwable).toHttpErrorEnum()) {
                            HttpErrorEnum.InternalServerError -> showSnackbar(parentView,
                                getString(R.string.internal_server_error),
                                {
                                    // callOnClick reruns the confirm button's handler. That shows
                                    // the spinner again and calls checkEmailStatus once more.
                                    iConfirmedEmailView.callOnClick()
                                },
                                getString(R.string.reply))
                            HttpErrorEnum.Unauthorized -> showSnackbar(parentView,
                                getString(R.string.anuthorized_error),
                                {
                                    (requireActivity() as NewMainActivity).logout()
                                },
                                getString(R.string.snackbar_action),
                                true)
                            else -> {
                                showSnackbar(parentView,
                                    getString(R.string.something_went_wrong),
                                    { iConfirmedEmailView.callOnClick() },
                                    getString(R.string.reply))
                            }
                        }
                    }
                }
            }

            // Called after the set-email screen reports back. The views are refreshed immediately,
            // and the flag defers the info dialog until this fragment is resumed.
            setFragmentResultListener(":set_email_request_bundle_key:") { _, _ ->
                updateEmailState()
                refreshOnResume.refresh = true
            }
            // The name editor was opened with editMode, so only the displayed full name needs to
            // be re-read.
            setFragmentResultListener("edit_mode_introduce") { _, _ ->
                binding.nameValueView.text = userInteractor.getFullName(false)
            }
            (requireActivity() as NewMainActivity).showDemoMode()
        }
    }

    private fun showInfoDialog() {
        InfoDialog.create(
            requireContext(),
            R.string.confirm_your_email,
            R.string.not_confirm_dialog_subtitle,
            R.string.close
        ).show(parentFragmentManager, "InfoDialog")
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NewMainActivity).showDemoMode()
        // The flag is cleared first so that the dialog and refresh run only once.
        if (refreshOnResume.refresh) {
            refreshOnResume.refresh = false
            showInfoDialog()
            updateEmailState()
        }
    }

    override fun onPause() {
        super.onPause()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 1231 re-reads the name. All other results are
        // ignored.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 1231) {
                binding.nameValueView.text = userInteractor.getFullName(false)
            }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The view model receives a 1-based month. GregorianCalendar below takes the 0-based
        // monthOfYear.
        val month = monthOfYear + 1
        binding.apply {
            hide(birthdayHintView)
            show(birthdayProgressBar)

            // The current time includes hours and minutes, while the calendar built below is at
            // midnight. On the 18th birthday itself the comparison is positive, so it passes.
            val currentDateTime = GregorianCalendar()
            // the user has to be at least 18 years old
            val birthday = GregorianCalendar(year + 18, monthOfYear, dayOfMonth)
            val comparing = currentDateTime.compareTo(birthday)
            // A result of 0 or more means today is on or after the 18th birthday.
            if (comparing >= 0) {
                val connectivityManager =
                    requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetwork needs API 23. Older devices use the deprecated activeNetworkInfo.
                // Either way this only shows that some network is active, not that the server can
                // be reached.
                val network = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    connectivityManager.activeNetwork != null
                } else {
                    connectivityManager.activeNetworkInfo != null
                }
                if (network) {
                    viewModel.updateBirthday(dayOfMonth, month, year)
                } else {
                    // The value views are restored and the spinner is dropped before the retry
                    // snackbar. The retry passes the original 0-based month back into onDateSet.
                    show(birthdayValueView)
                    show(birthdayHintView)
                    hide(addBirthdayView)
                    hide(birthdayProgressBar)
                    Snackbar.make(parentView,
                        getString(R.string.network_error),
                        Snackbar.LENGTH_INDEFINITE)
                        .apply {
                            setAction(getString(R.string.reply)) {
                                onDateSet(null, year, monthOfYear, dayOfMonth)
                            }
                        }
                        .show()
                }
            } else {
                // The date is rejected for being too young, so the screen returns to the stored
                // birthday, or to the add button if none is stored.
                if (UserRepository.getBirthday().isNotEmpty()) {
                    birthdayValueView.text = UserRepository.getBirthday()
                    hide(addBirthdayView)
                    show(birthdayValueView)
                } else {
                    show(addBirthdayView)
                    hide(birthdayValueView)
                }

                show(birthdayHintView)
                hide(birthdayProgressBar)
                // No action lambda is passed, so the snackbar's action relies on the defaults of
                // showSnackbar.
                showSnackbar(parentView,
                    getString(R.string.birthday_error),
                    actionName = getString(R.string.snackbar_action),
                    isIndefinite = true)
            }
        }
    }

    /**
     * These FragmentListener callbacks, other than onLoad, do nothing on this screen.
     */
    override fun onDialogResult(result: String) {

    }

    /**
     * showDemoMode is also called from onViewCreated and onResume, so it runs on each of these
     * entry points.
     */
    override fun onLoad(arguments: Bundle?) {
        (requireActivity() as NewMainActivity).showDemoMode()
    }

    override fun onScreenEvent(eventKey: String) {

    }

    override fun onMessage(message: String) {

    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    /**
     * There are three visual states. With no email, the add button and hint show. With an
     * unconfirmed email, the value and the confirm button show. With a confirmed email, the value
     * and the hint show. The hint is therefore visible both with no email and with a confirmed
     * one.
     */
    private fun updateEmailState() {
        binding.apply {
            val email = UserRepository.getEmail()
            if (email.isNotEmpty()) {
                emailValueView.text = email
                hide(addEmailView)
                show(emailValueView)
                val isEmailConfirmed = UserRepository.isEmailConfirmed()
                if (isEmailConfirmed) {
                    show(hintEmailView)
                    hide(iConfirmedEmailView)
                } else {
                    show(iConfirmedEmailView)
                    hide(hintEmailView)
                }
            } else {
                show(addEmailView)
                show(hintEmailView)
                hide(iConfirmedEmailView)
                hide(emailValueView)
            }
        }
    }
}
