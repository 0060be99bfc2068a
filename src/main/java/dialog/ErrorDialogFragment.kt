package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.payment.PayMOCallback

/**
 * An error with a title, a message and one button that closes it. When the person closes it (the
 * button or back), the parent fragment's PayMOCallback hears the dialog's tag through onMessage.
 */
class ErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getInt(KEY_TITLE))
            .setMessage(args.getInt(KEY_MESSAGE))
            .setPositiveButton(args.getInt(KEY_ACTION)) { _, _ -> (parentFragment as? PayMOCallback)?.onMessage(tag) }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (parentFragment as? PayMOCallback)?.onMessage(tag)
    }

    companion object {
        private const val KEY_TITLE = "errorTitle"
        private const val KEY_MESSAGE = "errorMessage"
        private const val KEY_ACTION = "actionButtonText"

        fun newInstance(context: Context, errorTitle: Int, errorMessage: Int, actionButtonText: Int) =
            ErrorDialogFragment().apply {
                arguments = bundleOf(KEY_TITLE to errorTitle, KEY_MESSAGE to errorMessage, KEY_ACTION to actionButtonText)
            }
    }
}
