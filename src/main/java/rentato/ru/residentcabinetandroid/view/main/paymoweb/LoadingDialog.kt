/*
 * Shows a loading dialog that the user cannot cancel, with its text taken from the fragment
 * arguments. A factory stores the message under KEY_MESSAGE. onCreateView inflates dialog_loading,
 * and onViewCreated reads the message back into the bound text view, using an empty string if it
 * is absent. onStart blocks cancelling and sets the root width.
 */
package rentato.ru.residentcabinetandroid.view.main.paymoweb

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.DialogLoadingBinding
import rentato.ru.residentcabinetandroid.view.BaseAlertDialogFragment
import rentato.ru.residentcabinetandroid.view.FullScreenAlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.math.roundToInt

class LoadingDialog: BaseAlertDialogFragment() {
    private val binding by viewBinding(DialogLoadingBinding::bind)

    companion object {
        private const val KEY_MESSAGE = "message"

        // The message goes into the arguments bundle rather than a field, so it is still there
        // when the system recreates the fragment.
        fun newInstance(message: String): LoadingDialog =
            LoadingDialog().apply {
                val args = bundleOf(KEY_MESSAGE to message)
                arguments = args
            }

        /**
         * The dialog with the app's loading text.
         */
        fun newInstance(context: Context): LoadingDialog =
            newInstance(context.getString(R.string.loading_dialog_message))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.dialog_loading, container, false)

    override fun onStart() {
        super.onStart()
        // Both the fragment flag and the dialog's own flag are cleared, so neither a back press
        // nor an outside tap cancels it.
        isCancelable = false
        dialog?.setCancelable(false)

        val widthInDp = 280
        val density = requireContext().resources.displayMetrics.density
        // Converts dp to pixels. At a density of 2.0, 280 × 2.0 gives 560 px.
        val fullWidth = (widthInDp * density).roundToInt()
        (dialog as FullScreenAlertDialog).binding!!.fullScreenRoot.layoutParams.width = fullWidth
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.loadingDialogMessage.setText(
            requireArguments().getString(KEY_MESSAGE, "")
        )
    }
}
