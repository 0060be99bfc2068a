/*
 * Shows a service provider's name, address and two phone numbers in a dialog, taking the data from
 * a parcelable model passed in the arguments. newInstance stores the model, and getModel reads it
 * back for onViewCreated. Each phone label and value are shown or hidden together according to
 * whether that number is empty. Tapping a shown number hands it to the system dialer.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs

import rentato.ru.residentcabinetandroid.R
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import rentato.ru.residentcabinetandroid.data.models.ServiceProviderModel
import rentato.ru.residentcabinetandroid.databinding.DialogServiceProviderBinding
import rentato.ru.residentcabinetandroid.gone
import rentato.ru.residentcabinetandroid.onClick
import rentato.ru.residentcabinetandroid.visible
import app.dialogs.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

class ServiceProviderDialog : BaseDialogFragment() {

    /**
     * The delegate inflates the binding when it is first accessed, and onCreateView returns its
     * root.
     */
    private val binding: DialogServiceProviderBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val modelData = getModel()
        binding.serviceProviderNameView.text = modelData.title
        binding.serviceProviderAddressView.apply {
            // Only hides an empty address. A non-empty one just gets its text and keeps whatever
            // visibility the layout gives the view.
            if (modelData.address.isEmpty()) {
                gone()
            } else {
                text = modelData.address
            }
        }

        val supportLabel = binding.supportTitleView
        val supportValue = binding.supportPhoneValueView
        // The label and value are toggled as a pair, so a label never appears without its number.
        if (modelData.requestPhone.isNotEmpty()) {
            supportValue.text = modelData.requestPhone
            supportValue.visible()
            supportLabel.visible()
        } else {
            supportValue.gone()
            supportLabel.gone()
        }

        val dispatcherLabel = binding.dispatcherTitleView
        val dispatcherValue = binding.dispatcherPhoneValueView
        if (modelData.dispatcherPhone.isNotEmpty()) {
            dispatcherValue.text = modelData.dispatcherPhone
            dispatcherValue.visible()
            dispatcherLabel.visible()
        } else {
            dispatcherValue.gone()
            dispatcherLabel.gone()
        }

        // The listener checks the number again, so an empty number never starts a dial intent even
        // if the view received a click.
        binding.dispatcherPhoneValueView.onClick {
            if (modelData.dispatcherPhone.isNotEmpty()) {
                dialPhone(modelData.dispatcherPhone)
            }
        }

        binding.supportPhoneValueView.onClick {
            if (modelData.requestPhone.isNotEmpty()) {
                dialPhone(modelData.requestPhone)
            }
        }
    }

    override fun getLayoutId() = R.layout.dialog_service_provider

    fun getModel(): ServiceProviderModel {
        // Throws if the arguments are missing or hold no model under this key. Every call reads
        // the model fresh from the bundle.
        return requireArguments().getParcelable<ServiceProviderModel>(KEY_MODEL)!!
    }

    fun dialPhone(phone: String) {
        // ACTION_DIAL opens the dialer with the number already filled in but does not place the
        // call, so no call permission is needed.
        startActivity(Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phone")
        })
    }

    companion object {

        private const val KEY_MODEL = "MODEL"

        fun newInstance(model: ServiceProviderModel): ServiceProviderDialog {
            val fragment = rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs.ServiceProviderDialog()
            // ServiceProviderModel must be parcelable to go into the bundle and be read back by
            // getModel.
            fragment.arguments = bundleOf(KEY_MODEL to model)
            return fragment
        }
    }
}
