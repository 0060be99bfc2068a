/*
 * Screen for deleting the user's account, with its dependencies loaded through the delete-profile
 * Koin module passed to the base class. The delete button first checks for an active network: if
 * there is one it asks the view model to delete the account, and if not it shows a network error
 * snackbar. The fragment observes the view model's success and error live data. Success logs out
 * through the hosting activity, and an error shows a generic snackbar. The cancel button navigates
 * back up.
 */
package rentato.ru.residentcabinetandroid.view.main.settings

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import app.listener.DeleteProfileCheckListener
import app.dialogs.BaseFragment
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.DialogDeleteProfileBinding
import rentato.ru.residentcabinetandroid.di.SettingsModules
import rentato.ru.residentcabinetandroid.setClickListener
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.settings.viewmodel.DeleteProfileVM
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteProfileDialog: BaseFragment(listOf(SettingsModules.deleteProfileModule)) {

    private val binding: DialogDeleteProfileBinding by viewBinding(DialogDeleteProfileBinding::bind)
    private val viewModel: DeleteProfileVM by viewModel()

    override fun getLayoutId(): Int = R.layout.dialog_delete_profile

    override fun onInitialize() {}

    override fun onTeardown() {}

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Check changes on the agreement switch go to a listener that receives the whole binding.
        binding.deleteProfileAgreementSwitch.setOnCheckedChangeListener(DeleteProfileCheckListener(binding))

        setClickListener(binding.deleteProfileButton) {
            var isConnected: Boolean
            (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).apply {
                // On API 23 and later this reads activeNetwork, and on older versions
                // activeNetworkInfo. Any non-null network counts as connected, without checking
                // for internet access.
                isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) activeNetwork != null else activeNetworkInfo != null
            }
            if (isConnected) {
                viewModel.deleteAccount()
            } else {
                showSnackbar(binding.coordinatorLayout, getString(R.string.network_error), isIndefinite = false, isSuccess = false)
            }
        }

        setClickListener(binding.cancelDeleteProfileButton) {
            findNavController().navigateUp()
        }

        viewModel.deleteSuccess.observe(viewLifecycleOwner) {
            // Only a true value logs out. The cast requires the host activity to be
            // NewMainActivity.
            if (it) {
                (requireActivity() as NewMainActivity).logout()
            }
        }

        viewModel.deleteError.observe(viewLifecycleOwner) {
            // Any emitted error shows the same generic message, and the emitted value is not read.
            showSnackbar(binding.coordinatorLayout, getString(R.string.something_went_wrong), isIndefinite = false, isSuccess = false)
        }
    }
}
