/*
 * Dialog for entering a secret code split across six single-character fields, with a cancel button
 * and a route to a no-code sheet. onCreateView inflates the layout, and the delegate then binds to
 * it, so binding is usable only once the view exists. onViewCreated styles the window, wires the
 * buttons, gives every field the shared watcher and key listener, clears the fields and opens the
 * keyboard on the first one. The fromSettings argument chooses which pair of destination and
 * action ids the no-code button uses, and both arguments are passed on to that sheet.
 */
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
import app.secretcode.EnterSecretCodeArgs as EnterSecretCodeFragmentArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.core.content.ContextCompat as ColorResolver
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import app.webview.KeyHandler

class EnterSecretCode : BaseAlertDialogFragment() {
    val binding: DialogEnterSecretCodeBinding by viewBinding(CreateMethod.BIND)

    /**
     * One watcher and one key handler are shared by all six fields, and each is given this
     * fragment.
     */
    private val textWatcher = CodeInputWatcher(1, this)
    private val keyListener = KeyHandler(6, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_enter_secret_code, container, false)
    }

    override fun onStart() {
        setDialogMargins(dp = 40)

        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.apply {
            window?.apply {
                // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the code
                // fields stay on screen.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                statusBarColor = ColorResolver.getColor(requireContext(), R.color.transparent_status_bar_full)
            }
        }
        disableCancelable()

        binding.apply {
            cancelBtn.setOnClick {
                findNavController().navigateUp()
            }
            noCodeBtn.setOnClick {
                // The same fromSettings flag picks both the current destination id and the action
                // id, so the two always come from the same pair.
                navigateTo(findNavController(), if(EnterSecretCodeFragmentArgs.fromBundle(requireArguments()).fromSettings) R.id.enterSecretCodeDialog2 else R.id.enterSecretCodeDialog,
                    if(EnterSecretCodeFragmentArgs.fromBundle(requireArguments()).fromSettings) {
                        R.id.action_enterSecretCodeDialog2_to_noSecretCodeBottomSheetDialog2
                    } else {
                        R.id.action_enterSecretCodeDialog_to_noSecretCodeBottomSheetDialog
                    }, getNoSecretCodeFragmentArgs())
            }
            binding.root.requestFocus()
            binding.firstView.requestFocus()
            codeEditTexts.forEach { it.addTextChangedListener(textWatcher) }

            codeEditTexts.forEach {
                it.setOnKeyListener(keyListener)
            }
            // clearCode detaches the watcher before emptying the fields, so setting empty text
            // does not reach it.
            clearCode()
            binding.firstView.requestFocus()
            this@EnterSecretCode.showKeyboard()
            // Attached again here because clearCode has just removed it from every field.
            codeEditTexts.forEach { it.addTextChangedListener(textWatcher) }
        }
    }

    /**
     * Passes this dialog's fromSettings and billingNumber on under the same key names.
     */
    private fun getNoSecretCodeFragmentArgs() = bundleOf(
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
     * Builds a new array on every read, in field order from first to sixth. It reads binding, so
     * use it only while the view exists.
     */
    val codeEditTexts: Array<EditText>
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

    /**
     * Parses the arguments bundle on each call; requireArguments throws if the dialog has no
     * arguments.
     */
    private fun getArgs() = EnterSecretCodeFragmentArgs.fromBundle(requireArguments())
}
