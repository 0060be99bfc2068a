/*
 * Info dialog whose title, message and optional button text come from the bundle passed to
 * getInstance. The viewBinding delegate inflates the layout, and onCreateView returns its root.
 * onViewCreated then fills the views from the arguments, and onStart sets the dialog's horizontal
 * margin.
 */
package app.ticket.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import rentato.ru.residentcabinetandroid.databinding.DialogCreateTicketInfoBinding
import rentato.ru.residentcabinetandroid.hideView
import rentato.ru.residentcabinetandroid.showView
import rentato.ru.residentcabinetandroid.view.BaseAlertDialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

class CreateTicketInfoDialog : BaseAlertDialogFragment() {
    companion object {
        private const val HORIZONTAL_MARGIN_DP = 60

        fun getInstance(args: Bundle): CreateTicketInfoDialog = CreateTicketInfoDialog().apply { arguments = args }
    }

    private val binding: DialogCreateTicketInfoBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the margin is applied again each time the dialog becomes
        // visible.
        setDialogHorizontalMargin(HORIZONTAL_MARGIN_DP)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the dialog was created without arguments, so use getInstance.
        val bundle = requireArguments()

        // A missing key falls back to an empty string, which leaves that text blank instead of
        // null.
        val title = bundle.getString("TITLE", "")
        val message = bundle.getString("MESSAGE", "")
        val button = bundle.getString("BUTTON", "")

        binding.infoDialogTitleText.text = title
        binding.infoDialogMessageText.text = message

        with(binding.infoDialogButton) {

            // The button shows and dismisses the dialog only when BUTTON text was given; an empty
            // or missing value hides it.
            if (button.isNotEmpty()) {
                text = button
                showView(this)

                setOnClickListener {
                    dismiss()
                }

            } else {
                hideView(this)
            }
        }
    }
}
