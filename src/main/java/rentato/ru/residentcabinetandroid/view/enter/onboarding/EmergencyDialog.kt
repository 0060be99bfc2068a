/*
 * Shows stored offline accounts that have an emergency phone and, when one is tapped, opens the
 * dialer with that number, dismisses the dialog and notifies the onboarding host. Accounts are
 * read from PreferenceRepository.offlineAccounts, mapped to ShortAccountModel and shown through
 * ItemListAdapter, whose click callback returns only a uid. Cancelling notifies the host through
 * onCancelDialog, while a tap notifies it through onCloseDialog.
 */
package rentato.ru.residentcabinetandroid.view.enter.onboarding

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.data.models.ShortAccountModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.serializers.OfflineAccountSerializer
import rentato.ru.residentcabinetandroid.databinding.EmergencyCallDialogBinding
import app.dialogs.KoinFragment as BaseDialog
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import rentato.ru.residentcabinetandroid.data.mappers.CommonUtils as d_2
import app.ui.glue.ItemListAdapter
import emergency.OnBoardingHost

class EmergencyDialog : BaseDialog() {

    private val binding: EmergencyCallDialogBinding by viewBinding(EmergencyCallDialogBinding::class.java, CreateMethod.INFLATE)

    /**
     * Clicks report a uid, so accountClicked searches the repository list again; a uid no longer
     * in that list does nothing.
     */
    private val adapter = ItemListAdapter(::accountClicked)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If offlineAccounts is null, setItems is never called and the list keeps whatever the
        // adapter started with.
        PreferenceRepository.offlineAccounts
            ?.asSequence()
            ?.filter { it.emergencyPhone != null }
            ?.map(::map)
            ?.toList()
            ?.let { adapter.setItems(it) }

        binding.emergencyDialogRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@EmergencyDialog.adapter
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // The host is either the activity or the parent fragment
        (requireContext() as? OnBoardingHost ?: (parentFragment as? OnBoardingHost))
            ?.onCancelDialog()
    }

    /**
     * The host lookup tries the context first, so an activity host wins over a parent-fragment
     * host; with neither, no callback is made.
     */
    private fun accountClicked(uid: String) {
        PreferenceRepository.offlineAccounts
            ?.find { it.uid == uid }
            ?.let { item ->
                val intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:${item.emergencyPhone}"))
                // The dialer is started before dismiss, while the fragment is still in use, and
                // the host is told only after both steps.
                startActivity(intent)

                dismiss()

                (requireContext() as? OnBoardingHost ?: (parentFragment as? OnBoardingHost))
                    ?.onCloseDialog()
            }
    }

    /**
     * A missing buildingType becomes 1, while a missing premise or address format stays null in
     * the model.
     */
    private fun map(item: OfflineAccountSerializer) =
        ShortAccountModel(item.uid,
            item.type,
            item.buildingType ?: 1,
            item.premise?.toModel(),
            item.addressFormats?.let { d_2.mapAddressFormat(it) },
            item.isImported,
            role = item.role
        )
}
