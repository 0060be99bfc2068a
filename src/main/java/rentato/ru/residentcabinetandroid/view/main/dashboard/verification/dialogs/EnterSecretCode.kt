package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.DialogEnterSecretCodeBinding
import rentato.ru.residentcabinetandroid.showKeyboard
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.navigateTo
import rentato.ru.residentcabinetandroid.view.BaseAlertDialogFragment
import rentato.ru.residentcabinetandroid.view.enter.login.CodeInputWatcher
import args.EnterSecretCodeFragmentArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.h_2
import by.kirich1409.viewbindingdelegate.internal.a_2
import colors.ColorResolver
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.webview.KeyHandler

class EnterSecretCode : BaseAlertDialogFragment() {
    private val bindingDelegate = h_2.a(this, DialogEnterSecretCodeBinding::class.java, CreateMethod.BIND, a_2.a)
    private val binding: DialogEnterSecretCodeBinding by bindingDelegate

    /**
     * Both the watcher and the key handler are created once and shared by all six code fields.
     */
    private val textWatcher = CodeInputWatcher(1, this)
    private val keyListener = KeyHandler(6, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_enter_secret_code, container, false)
    }

    /**
     * Margins are set before the base call so the base class sees them when it sizes the window.
     */
    override fun W0() {
        setDialogMargins(dialogMargin = 40)

        super.W0()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.apply {
            window?.apply {
                // Resizing keeps the code fields above the soft keyboard.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                statusBarColor = ColorResolver.getColor(requireContext(), R.color.transparent_status_bar_full)
            }
        }
        // The dialog closes only through the cancel button or navigation, not by tapping outside
        // or pressing back.
        disableCancelable()

        binding.apply {
            cancelBtn.setOnClick {
                d_2.k(this@EnterSecretCode).o()
            }
            noCodeBtn.setOnClick {
                // The fromSettings argument picks both the source destination and the action, so
                // the pair always comes from the same graph.
                navigateTo(d_2.k(this@EnterSecretCode), if(EnterSecretCodeFragmentArgs.fromBundle(requireArguments()).fromSettings) R.id.enterSecretCodeDialog2 else R.id.enterSecretCodeDialog,
                    if(EnterSecretCodeFragmentArgs.fromBundle(requireArguments()).fromSettings) {
                        R.id.action_enterSecretCodeDialog2_to_noSecretCodeBottomSheetDialog2
                    } else {
                        R.id.action_enterSecretCodeDialog_to_noSecretCodeBottomSheetDialog
                    }, getNoSecretCodeFragmentArgs())
            }
            binding.root.requestFocus()
            binding.firstView.requestFocus()
            // Watchers added here are removed again by clearCode below; the listeners that remain
            // are the ones added at the end.
            codeEditTexts.forEach { it.addTextChangedListener(textWatcher) }

            codeEditTexts.forEach {
                it.setOnKeyListener(keyListener)
            }
            // Fields are emptied with watchers detached so clearing does not count as user input.
            clearCode()
            binding.firstView.requestFocus()
            this@EnterSecretCode.showKeyboard()
            // Reattached only after clearing and focusing the first field, so typing starts at the
            // first field.
            codeEditTexts.forEach { it.addTextChangedListener(textWatcher) }
        }
    }

    /**
     * Passes fromSettings and billingNumber on to the no-code sheet.
     */
    private fun getNoSecretCodeFragmentArgs() = e_2.b(
        "fromSettings" to getArgs().fromSettings,
        "billingNumber" to getArgs().billingNumber
    )

    private fun clearCode() {
        with(binding) {
            codeEditTexts.forEach { it.removeTextChangedListener(textWatcher) }
            codeEditTexts.forEach { it.setText("") }
        }
    }

    /**
     * Fields are listed in entry order; the watcher and key handler depend on this order to move
     * between them.
     */
    private val codeEditTexts: Array<EditText>
        get() = with(binding) {
            return@with arrayOf(
                    firstView,
                    secondView,
                    thirdView,
                    fourthView,
                    fiveView,
                    sixView
            )
        }

    private fun getArgs() = EnterSecretCodeFragmentArgs.fromBundle(requireArguments())
}
