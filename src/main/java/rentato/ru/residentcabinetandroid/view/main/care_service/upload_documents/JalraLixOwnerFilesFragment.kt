/*
 * Screen that collects document files for a support ticket, uploads each file through the view
 * model and then submits the ticket. The createCode view lists files per DocumentsEnum and
 * receives three local functions as callbacks: one starts an upload for a listed file, one begins
 * adding files of a type, and one removes a file. Adding checks a per-type limit, stores
 * documentType and maxCount, requests storage or media permissions and then navigates to a file
 * chooser dialog. Files that come back as an "upload_file" fragment result are shown as uploading
 * or failed, depending on connectivity, and are then sent one by one. Upload results from the view
 * model update each file's status and whether the submit button is enabled, and a created ticket
 * switches the host activity to the ticket tab.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents

import extensions.items
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel
import rentato.ru.residentcabinetandroid.databinding.JalraLixOwnerFilesFragmentBinding
import rentato.ru.residentcabinetandroid.di.TicketModules
import rentato.ru.residentcabinetandroid.navigateSafe
import rentato.ru.residentcabinetandroid.setOnClickThrottleFirstListener
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.activity.result.contract.ActivityResultContracts.GetContent as d_2
import jalralix.JalraLixOwnerFilesArgs
import jalralix.StoragePermissionCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DateFormat
import java.util.Date

/**
 * Passes the ticket creation Koin module to BaseFragment. The host activity must be
 * NewMainActivity, because onStop, the toolbar setup and the ticket tab switch all cast
 * requireActivity() to it.
 */
class JalraLixOwnerFilesFragment :
    BaseFragment(
        listOf(TicketModules.ticketCreateModule)
    ) {

    override fun getLayoutId(): Int {
        return R.layout.ticket_upload_owner_files_fragment
    }

    override fun onInitialize() {

    }

    /**
     * These two fields carry the selection across the permission request. The launcher callbacks
     * take no arguments, so they read the type and slot count from here; maxCount stays null until
     * the first add.
     */
    var maxCount: Int? = null
    var documentType: DocumentsEnum = DocumentsEnum.PASSPORT

    /**
     * Fixed when the fragment is constructed, from the running SDK. From API 33 the three media
     * permissions are requested alongside legacy storage; below that, only storage is requested.
     */
    val permissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                READ_MEDIA_IMAGES,
                READ_MEDIA_VIDEO,
                READ_MEDIA_AUDIO,
                READ_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(READ_EXTERNAL_STORAGE)
        }

    private val getFile =
        registerForActivityResult(d_2()) { }

    // The settings page's return goes to the first commit's StoragePermissionCallback (0), which asks again.
    @JvmField val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { StoragePermissionCallback(this, 0).onActivityResult(it) }

    val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Every requested permission except legacy storage must be granted; a single denial
            // leaves the chooser closed, and an empty result map counts as all granted.
            if (it.filterKeys { key -> key != READ_EXTERNAL_STORAGE }.map { (_, value) -> value }.all { element -> element }) {
                route(documentType, maxCount)
            }
        }

    /**
     * Used below API 33. The granted flag is not read, so the chooser opens whether storage access
     * was granted or denied.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            route(documentType, maxCount)
        }

    // Opens the file chooser dialog from whichever graph hosts this screen
    fun route(
        typeUploads: DocumentsEnum?,
        maxCount: Int?
    ) {
        // Navigates unless both arguments are null. Calls from the launchers always pass
        // documentType, which is never null, so they always navigate.
        if (typeUploads == null && maxCount == null) return
        // isMainGraph picks the destination id and action that match the graph holding this
        // fragment. The type and count travel to the dialog under the keys maxCount and
        // typeDocument.
        findNavController()
            .navigateSafe(
                if (JalraLixOwnerFilesArgs.fromBundle(requireArguments()).isMainGraph) R.id.jalraLixOwnerFilesFragment
                else R.id.jalraLixOwnerFilesFragment2,
                if (JalraLixOwnerFilesArgs.fromBundle(requireArguments()).isMainGraph) R.id.action_jalraLixOwnerFilesFragment_to_chooseFileDialog2
                else R.id.action_jalraLixOwnerFilesFragment2_to_chooseFileDialog3,
                bundleOf("maxCount" to maxCount, "typeDocument" to typeUploads)
            )
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {

    }

    override fun onTeardown() {

    }

    /**
     * Restores the activity's default mode every time this fragment stops.
     */
    override fun onStop() {
        super.onStop()

        (requireActivity() as NewMainActivity).showDefaultMode()
    }

    /**
     * BIND attaches to the view already inflated from getLayoutId rather than inflating a new one,
     * so binding is usable only while the fragment's view exists.
     */
    private val binding: JalraLixOwnerFilesFragmentBinding by viewBinding(CreateMethod.BIND)

    private val viewModel: JalraLixOwnerFilesVM by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each success is a triple of uri, document type and file. After the item is marked
        // uploaded, createCode.isValid() is checked again, so the submit button is enabled only
        // while the view reports a valid set.
        viewModel.uploadSuccess.observe(viewLifecycleOwner) { (uri, typeDocument, file) ->
            binding.createCode.setStatus(typeDocument, UploadStatus.UPLOADED, uri, file)
            binding.button.isEnabled = binding.createCode.isValid()
        }

        // A failure carries only uri and type, so the item keeps no file.
        viewModel.uploadError.observe(viewLifecycleOwner) { (uri, typeDocument) ->
            binding.createCode.setStatus(typeDocument, UploadStatus.ERROR, uri, null)
            binding.button.isEnabled = binding.createCode.isValid()
        }

        viewModel.ticketCreated.observe(viewLifecycleOwner) {
            // On a created ticket, the main fragment switches to the ticket graph's tab with
            // ticket_update set to true. A null main fragment leaves the screen as it is.
            if (it) {
                (requireActivity() as NewMainActivity).getMainFragment()?.selectTab(
                    R.navigation.ticket,
                    Bundle().apply { putBoolean("ticket_update", true) },
                    true
                )
            }
        }

        with(binding) {
            button.setOnClickThrottleFirstListener {
                val cm = requireContext().getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager

                // Counts as online when a default network exists, read through activeNetworkInfo
                // below API 23 and activeNetwork from API 23 on. It only checks that a network is
                // present, and the same test repeats in setUploading, the result listener and
                // sendAttachments.
                val isNetwork = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    cm.activeNetworkInfo != null
                } else cm.activeNetwork != null
                if (isNetwork) {
                    // Submits ticketUid, a device line with SDK level, model and the current
                    // date-time, the hint text or a single space when none is given, every
                    // uploaded file and the entrance argument.
                    viewModel.sendFeedback(
                        JalraLixOwnerFilesArgs.fromBundle(requireArguments()).ticketUid,
                        // Device and app details attached to the ticket
                        "MobileApp, Android SDK " + Build.VERSION.SDK_INT + ", " + Build.MODEL +
                                ", version name: 1.34.2 version code: 142, " +
                                DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.FULL).format(Date()),
                        JalraLixOwnerFilesArgs.fromBundle(requireArguments()).hintText ?: " ",
                        createCode.allUploadedFiles,
                        JalraLixOwnerFilesArgs.fromBundle(requireArguments()).entrance
                    )
                } else {
                    // The snackbar's retry action clicks the button again, which repeats the
                    // network check before submitting.
                    root.showSnackbar(
                        "Нет соединения с интернет",
                        { button.performClick() },
                        "Повторить",
                        false,
                        true
                    )
                }
            }

            fun item(
                pair: Pair<DocumentsEnum, Uri>
            ) {
                val (typeDocument, uri) = pair
                createCode.removeFile(typeDocument, uri)
                binding.button.isEnabled = binding.createCode.isValid()
            }

            fun setUploading(
                pair: Pair<DocumentsEnum, Uri>
            ) {
                val (typeDocument, uri) = pair
                // Looks up the listed item whose attachment has this uri. If none matches, nothing
                // changes and no upload starts.
                val adapter = createCode.adapterFor(typeDocument).items<UploadOwnerFileItem>().find {
                    it.attachment?.uri == uri
                }?.attachment

                if (adapter != null) {
                    // The item is marked uploading before the network check, so an offline attempt
                    // moves it straight from uploading to error.
                    createCode.setStatus(typeDocument, UploadStatus.UPLOADING, adapter.uri, null)
                } else {
                    return
                }

                val isNetworkOrWiFiEnabled =
                    (requireContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager).let { cm ->
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            cm.activeNetworkInfo != null
                        } else cm.activeNetwork != null
                    }

                if (isNetworkOrWiFiEnabled) {
                    viewModel.uploadAttachment(adapter, typeDocument)
                } else {
                    createCode.setStatus(typeDocument, UploadStatus.ERROR, adapter.uri, null)
                }
            }

            fun maxCount(
                typeDoc: DocumentsEnum
            ) {
                val adapter = createCode.adapterFor(typeDoc)
                val element = adapter.items<UploadOwnerFileItem>().filter {
                    it.attachment != null
                }.size
                // A passport allows one file and every other type allows three. For example, two
                // non-passport files give isAdd false and count 1, so one more may be picked;
                // three give isAdd true and show the toast; a passport with none attached gives
                // count 1.
                val (isAdd, count) = when (typeDoc) {
                    DocumentsEnum.PASSPORT -> {
                        (element == 1) to 1
                    }

                    else -> {
                        (element == 3) to 3 - element
                    }
                }
                if (isAdd) {
                    Toast.makeText(
                        requireContext(),
                        "Максимально допустимое кол-во файлов",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Stored before launching, because both permission callbacks call
                    // route(documentType, maxCount) with these fields.
                    documentType = typeDoc
                    maxCount = count
                    // On API 33 and above the media permissions are requested together with
                    // storage, and the chooser opens only if all media permissions are granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionsLauncher.launch(permissions)
                    } else {
                        permissionLauncher.launch(READ_EXTERNAL_STORAGE)
                    }
                }
            }

            // Hands the three local functions to createCode as callbacks, together with the
            // optional hint text. The functions capture this binding and viewModel.
            binding.createCode.setUp(
                ::setUploading,
                ::maxCount,
                ::item,
                JalraLixOwnerFilesArgs.fromBundle(requireArguments()).hintText
            )

            // Installs the screen's toolbar as the activity's action bar with an up arrow and the
            // support title. The arrow goes through the back dispatcher, so registered back
            // callbacks still run.
            val toolbar = (requireActivity() as NewMainActivity)
            toolbar.setSupportActionBar(binding.toolbar)
            toolbar.supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.show()
                it.setTitle(getString(R.string.message_support))
            }
            binding.toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // Receives picked files under the key upload_file, as a list of UploadAttachmentModel
            // plus their DocumentsEnum. Typed getters are used from API 33 and untyped ones below;
            // a missing list or type drops the result.
            this@JalraLixOwnerFilesFragment.setFragmentResultListener("upload_file") { _, bundle ->
                val values =
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                            bundle.getParcelableArrayList("upload_file_values", UploadAttachmentModel::class.java)
                        else -> bundle.getParcelableArrayList<UploadAttachmentModel>("upload_file_values")
                    }
                values?.let {
                    val type =
                        when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                                bundle.getParcelable("upload_file_type", DocumentsEnum::class.java)
                            else -> bundle.getParcelable<Parcelable>("upload_file_type") as? DocumentsEnum
                        }
                    type?.let { type ->
                        val createCode = binding.createCode
                        // Sets the status of the newly added items: uploading when a network
                        // exists, error otherwise.
                        val status = (requireContext().getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager).let { cm ->
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                cm.activeNetworkInfo != null
                            } else cm.activeNetwork != null
                        }.let {
                            if (it) UploadStatus.UPLOADING else UploadStatus.ERROR
                        }

                        createCode.update(type, it, status)

                        // sendAttachments checks the network again. When offline, it offers a
                        // retry that calls itself with the same list and type.
                        sendAttachments(it, type)
                    }
                }
            }
        }
    }

    /**
     * Starts one view model upload per attachment, in list order; an empty list starts none.
     */
    private fun sendAttachments(values: List<UploadAttachmentModel>, type: DocumentsEnum) {
        val cm = requireContext().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

        val isNetwork = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            cm.activeNetworkInfo != null
        } else cm.activeNetwork != null
        if (isNetwork) {
            values.forEach {
                viewModel.uploadAttachment(it, type)
            }
        } else {
            binding.root.run {
                showSnackbar("Нет соединения с интернет", { sendAttachments(values, type) },
                    "Повторить",
                    false,
                    true
                )
            }
        }
    }
}

// The layout's view id is createCodeView.
private val JalraLixOwnerFilesFragmentBinding.createCode get() = createCodeView
