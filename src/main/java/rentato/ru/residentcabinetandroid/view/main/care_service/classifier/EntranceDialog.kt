/*
 * Asks for an entrance number in a non-cancelable dialog and, on confirmation, opens ticket
 * creation with that entrance and the parent classifier's category. onAttach resolves the callback
 * before onViewCreated wires the handlers that use it. The typed text passes through a whitespace
 * filter and a watcher that gates the apply button, and the keyboard's Done action reuses the
 * apply handler.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.closeFragment
import rentato.ru.residentcabinetandroid.databinding.EntranceDialogBinding
import rentato.ru.residentcabinetandroid.navigate
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.setupKeyboard
import rentato.ru.residentcabinetandroid.view.BaseAlertDialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.regex.Pattern
import app.util.EntranceCallback
import app.util.PatternInputFilter

class EntranceDialog : BaseAlertDialogFragment() {

    /**
     * Set in onAttach from the parent fragment first, else from the host context, and read only
     * when apply is pressed.
     */
    private lateinit var callback: EntranceCallback

    /**
     * The delegate inflates the layout itself, so onCreateView only returns its root.
     */
    val binding: EntranceDialogBinding by viewBinding(CreateMethod.INFLATE)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = if (parentFragment is EntranceCallback) {
            (parentFragment as EntranceCallback)
        } else if (context is EntranceCallback) {
            context
        } else {
            // If neither the parent fragment nor the host implements the callback, the dialog
            // fails at attach time.
            throw IllegalStateException("Must implement EntranceCallback")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, not only on first display.
        setDialogHorizontalMargin(40)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.also { window->
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.transparent_status_bar_full)
        }
        disableCancelable()
        setupKeyboard(this)
        // Whitespace is not allowed in the entrance number
        PatternInputFilter(Pattern.compile("\\s")).also { filter ->
            binding.editText.filters = arrayOf<InputFilter>(filter)
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Apply is enabled only while the field holds at least one character. For example,
                // deleting the last digit disables it again.
                binding.apply.isEnabled = !s.isNullOrEmpty()
            }
        })
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done goes through performClick so the keyboard and the button share one handler.
                // Returning true marks the action as consumed.
                binding.apply.performClick()
                true
            } else {
                false
            }
        }
        setOnClick(binding.apply) {
            // Navigation uses the TicketClassifierFragment's controller. The bundle carries its
            // categoryUid under the key ticketUid, together with the typed entrance.
            val entrance = binding.editText.text.toString()
                (callback as TicketClassifierFragment).findNavController().navigate(
                    R.id.ticketClassifierFragment, R.id.action_ticketClassifierFragment_to_ticketCreateFragment,
                    bundleOf(
                        "ticketUid" to (callback as? TicketClassifierFragment)?.categoryUid,
                        "entrance" to entrance
                    )
                )
                // The dialog closes after navigating, both through the helper and by dismissing.
                closeFragment(this)
                dismiss()
            }
        setOnClick(binding.close) {

            closeFragment(this)
            dismiss()
        }
    }
}
