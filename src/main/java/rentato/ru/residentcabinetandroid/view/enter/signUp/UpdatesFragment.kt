/*
 * Shows a pager of recent change descriptions and lets the user start an immediate in-app update
 * through Play Core's AppUpdateManager. onViewCreated creates the manager and wires the close and
 * update buttons. The update button checks connectivity, fetches update info and, in
 * handleImmediateUpdate, starts the immediate flow, whose outcome returns through onActivityResult
 * under REQUEST_CODE_UPDATE. onResume re-queries update info so that an immediate update the app
 * already started is continued. The update button's enabled state works as a shared busy flag: it
 * is disabled while a flow runs and re-enabled on cancel, failure or error. UpdatePageFragment
 * renders one pager page from its arguments.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.user.updatesInteractor.UserUpdatesInteractor
import rentato.ru.residentcabinetandroid.databinding.ActivityUpdatesBinding
import rentato.ru.residentcabinetandroid.di.UserModules
import rentato.ru.residentcabinetandroid.findView
import rentato.ru.residentcabinetandroid.hideView
import rentato.ru.residentcabinetandroid.setOnSingleClickListener
import rentato.ru.residentcabinetandroid.showSnackbar
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.gms.tasks.Task
import app.dialogs.BaseFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

class UpdatesFragment : BaseFragment(listOf(UserModules.updatesModule)) {

    companion object {
        private const val TAG = "UpdatesFragment"
        /**
         * Passed to startUpdateFlowForResult and matched in onActivityResult, so update results
         * can be told apart from other activity results.
         */
        private const val REQUEST_CODE_UPDATE = 1456
    }

    private val updatesVM: UpdatesVM by viewModel()
    private val binding: ActivityUpdatesBinding by viewBinding(CreateMethod.BIND)

    private val updatesInteractor: UserUpdatesInteractor by inject()
    /**
     * Assigned in onViewCreated, which runs before onStart and onResume. onResume and the update
     * click handler read it, so any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var updateManager: AppUpdateManager

    /**
     * Fetched once per fragment instance on first access. A null result adds no pages to the
     * pager.
     */
    private val lastChanges: ArrayList<rentato.ru.residentcabinetandroid.data.serializers.FeatureSerializer>? by lazy {
        updatesInteractor.getLastChanges()
    }

    /**
     * Built on childFragmentManager so the page fragments are children of this fragment.
     */
    private val adapter: FeaturePagerAdapter by lazy {
        FeaturePagerAdapter(childFragmentManager)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_updates
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with any other request code are ignored here. RESULT_OK is only logged.
        if (requestCode == REQUEST_CODE_UPDATE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.d(TAG, "Обновление установлено")
                }
                Activity.RESULT_CANCELED -> {
                    Log.d(TAG, "Обновление отменено")

                    // Re-enabling lets the user start the update again after cancelling it.
                    binding.updateButton.isEnabled = true
                }
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    Log.d(TAG, "Обновление не удалось")

                    showUpdateError()
                }
            }
        }
    }

    override fun onInitialize() {
    }

    override fun onResume() {
        super.onResume()

        // This query runs on every resume. It matters when the user returns to the app during an
        // immediate update the app had started, which Play reports as
        // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS.
        val appUpdateInfoTask = updateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {

                // Обновление уже запущено — продолжаем его
                binding.updateButton.isEnabled = false

                updateManager.startUpdateFlowForResult(
                    appUpdateInfo, AppUpdateType.IMMEDIATE, requireActivity(),
                    REQUEST_CODE_UPDATE
                )

            } else {

                binding.updateButton.isEnabled = true
            }
        }

        // If update info cannot be fetched, the button is simply made usable. No error is shown.
        appUpdateInfoTask.addOnFailureListener {
            binding.updateButton.isEnabled = true
        }
    }

    override fun onStart() {
        super.onStart()

        binding.viewPager.adapter = adapter

        // onStart runs each time the fragment becomes visible. Clearing before addAll keeps the
        // page count stable: with 3 changes, a stop and start still gives 3 pages, not 6.
        lastChanges?.also { it ->

            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }

        // The dot indicator is attached only for two or more pages. With 0 or 1 pages it is not
        // set up.
        if (adapter.count > 1) {
            binding.tabDotsView.setupWithViewPager(
                binding.viewPager,
                false
            )
        }
    }

    override fun onTeardown() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Creates instance of the manager.
        updateManager = AppUpdateManagerFactory.create(requireContext())

        with(binding) {

            // The flag is a nullable Boolean. True hides the close view, false wires its click
            // handler, and null leaves it visible with no handler set here.
            val updateObligatory = updatesInteractor.isUpdateObligatory()
            if (updateObligatory == true) {
                closeView.hideView()
            } else if (updateObligatory == false) {
                closeView.setOnSingleClickListener {

                    // The flag is re-read at click time. Only when it is still false does the
                    // fragment post the skip result with an empty bundle. Both branches then
                    // navigate up.
                    if (updatesInteractor.isUpdateObligatory() == false) {
                        setFragmentResult(" skip_update_result", bundleOf())
                        findNavController().navigateUp()
                    } else {
                        findNavController().navigateUp()
                    }
                }
            }

            updateButton.setOnSingleClickListener {

                val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager

                val isConnected: Boolean
                // API 23 and above use activeNetwork, older versions use the deprecated
                // getActiveNetworkInfo. Either way this only tests whether some network is active.
                isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cm.activeNetwork != null
                } else {
                    @Suppress("DEPRECATION")
                    cm.getActiveNetworkInfo() != null
                }

                if (isConnected) {

                    // Disabled before the asynchronous request to block repeated taps. It is
                    // re-enabled by showUpdateError or by a cancelled result.
                    updateButton.isEnabled = false

                    // Форсим обновление
                    val appUpdateInfoTask = updateManager.appUpdateInfo
                    appUpdateInfoTask.addOnSuccessListener { handleImmediateUpdate(appUpdateInfoTask) }
                    appUpdateInfoTask.addOnFailureListener { exception -> onUpdateCheckFailed(exception) }
                } else {
                    binding.updatesView.showSnackbar(
                        getString(R.string.network_error),
                        isIndefinite = false,
                        isSuccess = false
                    )
                }
            }
        }
    }

    // Принятие обновления
    private fun handleImmediateUpdate(appUpdateInfoTask: Task<AppUpdateInfo>) {
        // Only called from the task's success listener, so reading result here does not throw for
        // a failed task.
        val updateInfo = appUpdateInfoTask.result
        val updateAvailable = updateInfo.updateAvailability()

        // The immediate flow starts only when an update is available or already in progress and
        // IMMEDIATE is allowed. For example, UPDATE_NOT_AVAILABLE falls to the else branch, which
        // shows the error and re-enables the button.
        if ((updateAvailable == UpdateAvailability.UPDATE_AVAILABLE
                        || updateAvailable == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {

            updateManager.startUpdateFlowForResult(
                updateInfo, AppUpdateType.IMMEDIATE, requireActivity(),
                REQUEST_CODE_UPDATE
            )
        } else {
            Log.d(TAG, "handleImmediateUpdate fail info: $appUpdateInfoTask")

            showUpdateError()
        }
    }

    // Обработка ошибки обновления
    private fun onUpdateCheckFailed(exception: Exception?) {

        showUpdateError()
    }

    /**
     * Shared error path for a failed update result, an unusable update info and a failed info
     * request.
     */
    private fun showUpdateError() {
        binding.updateButton.isEnabled = true
        binding.updatesView.showSnackbar(
            getString(R.string.update_failed),
            isIndefinite = false,
            isSuccess = false
        )
    }

    /**
     * Aliases the binding root so snackbars have a parent view to anchor to.
     */
    private val ActivityUpdatesBinding.updatesView get() = root

    /**
     * Описание обновления
     */
    class UpdatePageFragment : Fragment() {

        companion object {
            const val DEFAULT_VALUE = 0
        }


        /**
         * A missing ":type:" argument becomes an empty string. Lowercasing normalises the argument
         * before it is compared with the enum values in onCreateView.
         */
        private val type: String by lazy {
            (arguments?.getString(
                ":type:"
            ) ?: "").lowercase()
        }

        /**
         * Missing arguments fall back to empty text rather than null.
         */
        private val title: String by lazy {
            arguments?.getString(
                ":title:"
            ) ?: ""
        }

        private val message: String by lazy {
            arguments?.getString(
                ":message:"
            ) ?: ""
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {

            // Handle layout
            val view = inflater.inflate(R.layout.item_update, container, false)

            // Widget
            val layoutImage = view.findView<ImageView>(R.id.imageView4)
            val layoutTitle = view.findView<TextView>(R.id.textView2)
            val layoutMessage = view.findView<TextView>(R.id.textView3)

            // When the type matches neither enum value, the image keeps whatever the layout
            // defines.
            if (type == UpdateTypesEnum.FEATURES.value) {

                layoutImage.setImageResource(R.drawable.ic_features)
            } else if (type == UpdateTypesEnum.IMPROVEMENTS.value) {

                layoutImage.setImageResource(R.drawable.ic_finally_fixed)
            }

            layoutTitle.text = title
            layoutMessage.text = message

            return view
        }

    }
}
