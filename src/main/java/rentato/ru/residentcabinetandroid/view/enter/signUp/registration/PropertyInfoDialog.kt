/*
 * Shows a bottom sheet listing the user's imported accounts, then hands control to the parent
 * fragment to open the create-password screen. The parent is captured as the callback in onAttach.
 * In onViewCreated, the list is filled from UserInteractor, or, if there are no imported accounts,
 * the callback runs and the sheet dismisses at once. Both the close button and cancelling go
 * through a connectivity check. When online, the callback runs and the sheet dismisses; when
 * offline, an error snackbar is shown instead.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp.registration

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import accountlist.AccountsAdapter
import accountlist.PropertyDialogCallback
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.mappers.mapPropertyAccountList
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.databinding.PropertyInfoDialogBinding
import rentato.ru.residentcabinetandroid.onClick
import rentato.ru.residentcabinetandroid.showSnackbar
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseFragment
import org.koin.android.ext.android.inject

//Шторка PropertyInfoDialog.
class PropertyInfoDialog: BaseFragment(){

    /**
     * Stays null when the parent fragment does not implement PropertyDialogCallback, and then
     * closing only dismisses the sheet without navigating.
     */
    var callback: PropertyDialogCallback? = null
    override fun onAttach(context: Context){
        super.onAttach(context)
        if(parentFragment is PropertyDialogCallback){
            callback = parentFragment as PropertyDialogCallback
        }
    }

    /**
     * Inflated by the view-binding delegate, and onCreateView returns its root as the sheet
     * content.
     */
    private val binding: PropertyInfoDialogBinding by viewBinding(CreateMethod.INFLATE)

    private val adapter by lazy {
        AccountsAdapter()
    }

    private val userInteractor: UserInteractor by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Null when getAccounts returns null, and both null and an empty result lead to the
        // immediate skip below.
        val importedAccounts = userInteractor.getAccounts()?.filter { element ->
            element.isImported
        }
        // Assumes the root's first child carries a BottomSheetBehavior, since
        // BottomSheetBehavior.from throws otherwise. A peek height equal to the full screen height
        // makes the sheet open fully rather than partly.
        with(BottomSheetBehavior.from((view as ViewGroup).getChildAt(0))){
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
        with(binding){
            if(importedAccounts!=null && importedAccounts.isNotEmpty()){
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(this@PropertyInfoDialog.context)
                    adapter = this@PropertyInfoDialog.adapter
                }
                adapter.apply {
                    accounts.clear()
                    // The adapter's list is replaced rather than appended, so creating the view
                    // again does not duplicate entries.
                    accounts.addAll(importedAccounts.mapPropertyAccountList().toMutableList())
                    notifyDataSetChanged()
                }
                recyclerView.visibility = View.VISIBLE
            }else{
                callback?.run {
                    this.openCreatePasswordScreen(userInteractor.haveAccounts())
                }
                // Dismissing from onViewCreated closes the sheet before any list is shown.
                dismiss()
            }

            closeButton onClick {
                checkNetworkAndNotify()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling goes through the same connectivity check as the close button.
        checkNetworkAndNotify()
    }

    /**
     * Alias for the binding root, used as the snackbar's anchor view.
     */
    private val PropertyInfoDialogBinding.propertyInfoView get() = root

    private fun checkNetworkAndNotify()
    {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // As elsewhere, the presence of an active network is taken as connectivity, with the check
        // depending on the API level.
        val isConnected = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) connectivityManager.activeNetwork != null else connectivityManager.activeNetworkInfo != null
        if(isConnected){
            callback?.run {
                this.openCreatePasswordScreen(userInteractor.haveAccounts())
            }
            dismiss()
        }else{
            // Shows a short, non-error snackbar with no retry action, so the user has to close the
            // sheet again once back online.
            binding.propertyInfoView.showSnackbar(
                getString(R.string.network_error),
                isIndefinite = false,
                isError = false
            )
        }
    }
}
