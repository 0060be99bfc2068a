/*
 * Support dialog offering a phone call or a written request. At attach time, a parent fragment
 * that implements CloseDialogWithActionListener becomes the callback; otherwise callback stays
 * null unless assigned from outside. The phone option is shown only when the current account's
 * building has a contact-center phone. It opens the dialer with that number formatted through a
 * string resource. The write option asks the callback to create a ticket and closes the dialog.
 */
package rentato.ru.residentcabinetandroid.view.main.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.databinding.DialogSupportBinding
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.view.main.meters.dialogs.CloseDialogWithActionListener
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.dialogs.BaseDialogFragment
import org.koin.android.ext.android.inject

class SupportDialog : BaseDialogFragment() {
    private val binding: DialogSupportBinding by viewBinding(CreateMethod.INFLATE)

    var callback: CloseDialogWithActionListener? = null
    private val userInteractor by inject<UserInteractor>()

    override fun onAttach(context: Context){
        super.onAttach(context)
        // Only the parent fragment is checked. A dialog shown directly from an activity gets no
        // callback here, and its write button then only dismisses.
        if (parentFragment is CloseDialogWithActionListener) {
            callback = parentFragment as CloseDialogWithActionListener
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_support

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val contactCenterPhone = userInteractor.getCurrentAccount()?.building?.contactCenterPhone
        if (contactCenterPhone != null) {
            binding.phoneSupportView.setOnClick {
                dismiss()
                // ACTION_DIAL only opens the dialer with the number filled in;
                // the user still has to press the "Call" button
                requireContext().startActivity(
                    Intent(Intent.ACTION_DIAL).apply {
                        // The phone is read again at tap time instead of reusing
                        // contactCenterPhone. The tel: URI is built from the support_phone_number
                        // string with that value inserted.
                        data = Uri.parse("tel:${getString(R.string.support_phone_number, userInteractor.getCurrentAccount()?.building?.contactCenterPhone)}")
                    }
                )
            }
            binding.phoneSupportView.visibility = View.VISIBLE
        } else {
            // GONE, not INVISIBLE, so the hidden phone row takes no space in the layout.
            binding.phoneSupportView.visibility = View.GONE
        }
        binding.writeSupportView.setOnClick {
            // An empty string is passed to onCreateTicket. The safe call means that without a
            // listener the tap only closes the dialog.
            callback?.onCreateTicket("")
            dismiss()
        }
    }
}
