/*
 * Shows a title and message with up to two buttons, reading every text from its arguments and
 * reporting the user's choice to a callback found at attach time. The callback is the parent
 * fragment when it implements InfoDialog.Callback, otherwise the host context. Attaching throws
 * IllegalStateException when neither implements it. Each report carries the fragment tag, or an
 * empty string when there is no tag, so one host can tell several dialogs apart.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnDismissListener as DismissListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.DialogInfoBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.view.BaseAlertDialogFragment
import rentato.ru.residentcabinetandroid.view.InfoDialog
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

class InfoDialogFragment : BaseAlertDialogFragment() {

    companion object

    /**
     * CreateMethod.BIND binds to the view returned from onCreateView instead of inflating its own.
     */
    private val binding: DialogInfoBinding by viewBinding(CreateMethod.BIND)

    private lateinit var callback: InfoDialog.Callback

    private var dismissListener: DismissListener? = null

    // Getting dialog callback
    override fun onAttach(context: Context) {
        super.onAttach(context)

        callback = when (parentFragment) {
            is InfoDialog.Callback -> {
                parentFragment as InfoDialog.Callback
            }
            else -> {
                when (context) {
                    is InfoDialog.Callback -> {
                        context
                    }
                    else -> throw IllegalStateException("Must implement InfoDialog.Callback")
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.dialog_info, container, false)
    }

    override fun onStart() {
        super.onStart()
        setDialogHorizontalMargin(40)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing keys default to empty strings, and an empty accept or cancel text hides that
        // button.
        val args = requireArguments()

        val title = args.getString("TITLE", "")
        val message = args.getString("MESSAGE", "")
        val accept = args.getString("ACCEPT", "")
        val cancel = args.getString("CANCEL", "")

        binding.infoDialogTitleText.text = title
        binding.infoDialogMessageText.text = message

        var button = binding.infoDialogAcceptButton

        if (accept.isNotEmpty()) {
            button.text = accept
            button.show()
            button.setOnClickListener {
                // Dismiss runs before the callback. Dismissing this way does not reach onCancel,
                // so a button press never also reports onDialogDismiss.
                dismiss()
                callback.onPositiveClick(tag ?: "")
            }
        } else {
            button.hide()
        }

        button = binding.infoDialogCancelButton

        if (cancel.isNotEmpty()) {
            button.text = cancel
            button.show()
            button.setOnClickListener {
                dismiss()
                callback.onNegativeClick(tag ?: "")
            }
        } else {
            button.hide()
        }
    }

    /**
     * Runs only when the dialog is cancelled, for example by the back key or an outside touch, not
     * when a button dismisses it.
     */
    override fun onCancel(dialog: DialogInterface) {
        callback.onDialogDismiss(tag ?: "")
    }
}
