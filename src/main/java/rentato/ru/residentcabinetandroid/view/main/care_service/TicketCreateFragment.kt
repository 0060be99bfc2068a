/*
 * Builds the screen where a resident writes a support ticket message, attaches up to ten files and
 * sends it through TicketCreateVM. Chosen files go into selectedAttachments, and each one gets an
 * UploadItemView row in attachmentItems. uploadNextAttachment starts the upload of the first row
 * still in state 0, and both the success and the failure event from the view model call it again,
 * which chains the uploads. Finished uploads are kept in uploadedFiles, and their uids go out with
 * the message, while failed rows (state 2) drive the warning text and a confirm dialog before
 * sending. Dialog answers come back through the tag-based DialogButtonListener callbacks, and
 * exitScreen picks where to go once a ticket is created.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.NumericSuffixTypeEnum
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.serializers.UploadedFile
import rentato.ru.residentcabinetandroid.databinding.ActivitySupportMessageBinding
import rentato.ru.residentcabinetandroid.di.ticketCreateModule
import rentato.ru.residentcabinetandroid.toHttpErrorEnum
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.hideView
import rentato.ru.residentcabinetandroid.onBackPressed
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.showView
import rentato.ru.residentcabinetandroid.view.UploadItemView
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.care_service.upload_files_dialog.ChooseFileDialog
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ticket.nav.TicketCommentCreateFragmentArgs
import app.ticket.nav.TicketCreateFragmentArgs
import app.ticket.nav.TicketCreateResultCallback
import androidx.fragment.app.setFragmentResult
import com.google.android.material.snackbar.Snackbar
import io.reactivex.rxjava3.disposables.Disposable
import java.text.DateFormat
import java.util.ArrayList
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialog.ChooseFileDialogCallback as ChooseFileListener
import ui.ConfirmDialog
import ui.DialogButtonListener
import callbacks.UploadItemCallback as UploadItemListener
import utils.getNumericSuffix

/**
 * The fragment is its own listener for ConfirmDialog buttons, for UploadItemView row actions
 * (remove, reload) and for the file chooser's result. It hands its Koin module list to
 * BaseFragment.
 */
class TicketCreateFragment : BaseFragment(
    listOf(ticketCreateModule)
), DialogButtonListener, UploadItemListener, ChooseFileListener {

    private val viewModel: TicketCreateVM by viewModel()

    /**
     * The binding is bound to the layout that getLayoutId returns, so the two must name the same
     * layout.
     */
    private val binding: ActivitySupportMessageBinding by viewBinding(CreateMethod.BIND)

    /**
     * Holds the last network-error snackbar so that a later successful upload, reload or send can
     * dismiss it.
     */
    private var snackbar: Snackbar? = null

    /**
     * Kept so that onActivityResult can pass activity results on to the open chooser dialog.
     */
    private var chooseFileDialog: ChooseFileDialog? = null

    /**
     * Holds the files the user picked, deduplicated by uri and capped at ten by the add button and
     * the picker's max count. A file stays here after its upload fails.
     */
    private val selectedAttachments = ArrayList<UploadAttachmentModel>()

    /**
     * Holds only the files whose upload succeeded, and only while their row still exists;
     * sendFeedback sends their uids in the order the uploads finished.
     */
    private val uploadedFiles = ArrayList<UploadedFile>()

    private val disposables = ArrayList<Disposable>()
    /**
     * Holds one row per selected file, matched to it by uri. A row's state (0 waiting, 2 failed)
     * decides whether sending is allowed and how many failures the warning shows.
     */
    private val attachmentItems = ArrayList<UploadItemView>()

    /**
     * On API 33 and up the request asks for the three media permissions plus
     * READ_EXTERNAL_STORAGE; mediaPermissionsLauncher leaves the last one out when it checks the
     * result.
     */
    @JvmField val mediaPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }


    private val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uris: List<Uri>? ->
        uris?.map { uri ->
            UploadAttachmentModel(uri, this)

        }?.run {
            TransitionManager.beginDelayedTransition(binding.coordinatorRoot, null)
            onFilesChosen(ArrayList<UploadAttachmentModel?>(this), false)
        }
    }
    @JvmField val mediaPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.filterKeys { it != Manifest.permission.READ_EXTERNAL_STORAGE }.values.all { it }) {
            openFilePicker()
        } else {
            showPermissionRationale()
        }
    }

    @JvmField val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            openFilePicker()
        } else {
            showPermissionRationale()
        }
    }
    // The settings page's return goes to the first commit's TicketCreateResultCallback (0), which asks again.
    @JvmField val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { TicketCreateResultCallback(this, 0).onActivityResult(it) }



    /**
     * When the user leaves the screen, the status bar and the demo-mode banner are restored on the
     * host activity.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as NewMainActivity).applyStatusBarDelayed(false)
        (requireActivity() as NewMainActivity).showDemoMode()
    }

    override fun onDestroyView() {
        disposables.toList().map {
            it.dispose()
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar back arrow and the system back press (set below) both go through
        // confirmExit, so unsaved text or files are never dropped without asking.
        binding.arrowBackView.setOnClick {
            confirmExit()
        }
        binding.addFileView.setOnClick {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and up the picker opens only when all three media permissions are
                // already held; otherwise the three are requested together.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    openFilePicker()
                } else {
                    mediaPermissionsLauncher.launch(mediaPermissions)
                }
            } else {
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openFilePicker()
                } else {
                    // When the system says a rationale is due, the explanation dialog is shown
                    // first, and its OK button then launches the request.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        showPermissionRationale()
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            mediaPermissionsLauncher.launch(mediaPermissions)
                        } else {
                            storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }
                    }
                }
            }
        }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The send button's tint is recomputed on each edit, so it brightens as soon as the
            // text is no longer blank.
            override fun afterTextChanged(s: Editable?) {
                updateSendButton()
            }
        }
        val hintText = getPrefilledText()

        with(binding) {
            // The prefilled text serves both as the hint here and as the starting text further
            // down.
            if (hintText != null) messageEditText.hint = getPrefilledText()

            updateSendButton()


            messageEditText.addTextChangedListener(textWatcher)

            // Pressing backspace in an empty field removes the most recently selected attachment.
            // The listener returns false, so the key event still reaches the edit text.
            messageEditText.setOnKeyListener { _, key: Int, event: KeyEvent? ->
                if ((key == KeyEvent.KEYCODE_DEL) && (event?.action == KeyEvent.ACTION_DOWN)) {
                    if (messageEditText.text.isNullOrEmpty()) {
                        selectedAttachments.lastOrNull()?.let { removeAttachment(it) }
                    }
                }

                false
            }
        }



        viewModel.errorHandler.observe(viewLifecycleOwner, Observer {
            with(binding)
            {
                // The error is mapped to an HttpErrorEnum, and each kind decides whether the
                // snackbar offers a retry (sendButton.callOnClick) or another action.
                when (it.toHttpErrorEnum()) {
                    HttpErrorEnum.Unauthorized -> {
                        showSnackbar(coordinatorRoot,
                            getString(R.string.anuthorized_error),
                            { (requireActivity() as NewMainActivity).navigateToLogin() },
                            getString(R.string.snackbar_action),
                            true)
                    }
                    HttpErrorEnum.BadRequest -> {
                        // The button is re-enabled before the tint is updated, because
                        // updateSendButton counts a disabled button as not sendable.
                        sendButton.isEnabled = true
                        updateSendButton()
                        showSnackbar(coordinatorRoot,
                            getString(R.string.something_went_wrong_message),
                            isError = true)
                    }
                    HttpErrorEnum.InternalServerError -> {
                        showSnackbar(coordinatorRoot,
                            getString(R.string.internal_server_error),
                            { sendButton.callOnClick() },
                            getString(R.string.reply),
                            true)
                    }
                    // The dialog shows a "call" action only when the current account's building
                    // has a contact centre phone; otherwise the action text is empty.
                    HttpErrorEnum.TicketLimitPerDayExceeded -> {
                        val contactCenterPhone =
                            userInteractor.getCurrentAccount()?.building?.contactCenterPhone
                        val actionTxt =
                            if (contactCenterPhone != null) getString(R.string.call) else ""
                        ConfirmDialog.newInstance(getString(R.string.dialog_ticket_limit_title),
                            getString(R.string.dialog_ticket_limit_subtitle),
                            actionTxt,
                            getString(R.string.close)).show(
                            parentFragmentManager, DIALOG_TICKET_LIMIT_TAG)
                    }
                    else -> {
                        showSnackbar(coordinatorRoot,
                            getString(R.string.support_error_message),
                            { sendButton.callOnClick() },
                            getString(R.string.reply))
                    }
                }
            }

        })
        viewModel.ticketAddedEvent.observe(viewLifecycleOwner, Observer {
            // Only a true event leaves the screen, and exitScreen then chooses the destination.
            if (it) exitScreen()
        })

        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            with(binding) {
                // The progress bar's show and hide are animated by the delayed transition started
                // on the root.
                TransitionManager.beginDelayedTransition(coordinatorRoot, null)
                if (it) {
                    progressBarView.show()
                } else {
                    progressBarView.hide()

                }

            }
        })

        viewModel.attachmentUploadedEvent.observe(viewLifecycleOwner, Observer {
            // The event pairs the uri of the uploaded file with the server's UploadedFile for it.
            val (uri, model) = it

            // The upload is recorded only if its row still exists, so a file that was removed
            // during its upload never reaches uploadedFiles or the sent uids.
            attachmentItems.firstOrNull { item ->
                item.uri == uri
            }?.apply {
                uploadedFiles.add(model)
                showUploadedFile(model)
            }

            // Recounting failed rows after every upload keeps the warning text in step with the
            // retries.
            updateAttachmentWarning()

            uploadNextAttachment()
        })

        viewModel.attachmentFailedEvent.observe(viewLifecycleOwner, Observer {
            // A failure marks the row as failed, then the chain moves on to the next queued file.
            cancelAttachmentUpload(it)
            uploadNextAttachment()
        })

        binding.sendButton.setOnClick {
            // The button disables itself right away so that a second tap cannot send twice. Every
            // branch below that does not send turns it back on.
            it.isEnabled = false
            with(binding) {
                if (messageEditText.text.toString().trim().isNotEmpty()) {

                    // state 0: the attachment is still waiting for its upload
                    if (attachmentItems.all { it.state != 0 }) {
                        // The keyboard is hidden before either the warning dialog or the send, so
                        // neither is covered by it.
                        requireActivity().currentFocus?.let {
                            val imm =
                                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(it.windowToken, 0)
                        }

                        // state 2: the attachment upload failed
                        if (attachmentItems.any {
                                it.state == 2
                            }) {

                            // The subtitle depends on whether every row failed or only some did.
                            // For example, with 3 rows of which 2 failed, `all` is false and
                            // attachDialogWarningAllSubtitle is chosen.
                            val secondTitle = if (attachmentItems.all {
                                    it.state == 2
                                }) R.string.attachDialogWarningManySubtitle
                            else R.string.attachDialogWarningAllSubtitle

                            // The dialog is tagged "WarningText". Its positive answer reaches the
                            // else branch of onDialogPositiveClick and sends the ticket anyway,
                            // while cancel or confirm re-enable the button.
                            ConfirmDialog.fromResources(requireContext(),
                                R.string.attachDialogWarningTitle,
                                secondTitle,
                                R.string.yes,
                                R.string.no).show(parentFragmentManager, "WarningText")

                        } else {
                            sendFeedback()
                        }
                    } else {
                        // Some attachments are still waiting for upload, so the tap is ignored and
                        // the button re-enabled; uploadNextAttachment enables it again once the
                        // queue is empty.
                        sendButton.isEnabled = true
                    }
                } else {
                    sendButton.isEnabled = true
                }
            }
        }

        // With prefilled text the field starts filled and focused, and the soft keyboard is
        // requested 200 ms later through a main-looper handler.
        hintText?.apply {
            binding.messageEditText?.run {
                setText(getPrefilledText())
                requestFocus()
                Handler(Looper.getMainLooper()).postDelayed({
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.messageEditText, InputMethodManager.SHOW_IMPLICIT)
                }, 200L)
            }
        }

        with(binding) {
            onBackPressed(
                requireView()
            ) {
                confirmExit()
            }
        }

        (requireActivity() as NewMainActivity).applyStatusBarDelayed(false)
    }

    /**
     * The row and the selected entry are found by uri, but the uploaded file is found by name. If
     * no row matches the uri, the lists are left alone and only the title, the add button and the
     * warning are refreshed.
     */
    override fun removeAttachment(item: UploadAttachmentModel) {
        with(binding) {
            val view = attachmentItems.find {
                it.uri == item.uri
            }

            val selectedView = selectedAttachments.find {
                it.uri == item.uri
            }

            view?.let {
                TransitionManager.beginDelayedTransition(attachmentContainer, null)
                attachmentItems.remove(it)

                selectedView?.let {
                    selectedAttachments.remove(it)
                }

                attachmentContainer.removeView(it.itemView)

                uploadedFiles.find {
                    it.name == item.name
                }?.let {
                    uploadedFiles.remove(it)
                }
            }

            // The "files" title is hidden once nothing is selected. The add button is shown again
            // while fewer than 10 files are selected; for example, removing one of 10 shows it
            // again.
            if (selectedAttachments.isEmpty()) {
                attachmentContainerTitle.hideView()
            }

            if (selectedAttachments.size < 10) binding.addFileView.show() else binding.addFileView.hide()

            updateAttachmentWarning()

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 4788 is handled, and only its first grant result is read.
        if (requestCode == 4788) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker()
            } else {
                showPermissionRationale()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        chooseFileDialog?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Before retrying a failed row's upload, reload checks for an active network. With no network
     * it shows an indefinite snackbar whose action calls reload again for the same row.
     */
    override fun reload(itemView: UploadItemView) {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val isNetworkAvailable =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.activeNetwork != null
            } else {
                connectivityManager.activeNetworkInfo != null
            }

        if (isNetworkAvailable) {
            uploadAttachment(itemView.uploadModel)
            // The row is switched to its uploading look and the send tint refreshed right after
            // the upload request goes out.
            itemView.showUploading()
            updateSendButton()
            snackbar?.dismiss()
        } else {
            snackbar = showSnackbar(
                view = binding.coordinatorRoot,
                message = getString(R.string.network_error),
                actionName = getString(R.string.reply),
                isIndefinite = true, action = { reload(itemView) })
        }
    }

    /**
     * New files are matched to selectedAttachments by uri, so picking the same file twice adds it
     * once. The size is measured in whole megabytes by integer division: 100,999,999 bytes gives
     * 100 and is accepted, while 101,000,000 gives 101 and is rejected.
     */
    override fun onFilesChosen(selectedItems: ArrayList<UploadAttachmentModel?>, showFullWarning: Boolean) {
        var hasOverSizedAttachment = false

        selectedItems.forEach {
            it?.apply {
                if (selectedAttachments.find {
                        it.uri == uri
                    } == null) {
                    // files larger than 100 MB are not accepted
                    val attachmentSize = size / 1000000
                    if (attachmentSize <= 100L) {
                        selectedAttachments.add(this)
                    } else {
                        hasOverSizedAttachment = true

                    }
                }
            }
        }

        with(binding) {
            // A row is inflated only for selected files that have none yet, so rows that already
            // exist keep their state. Uploads start as soon as anything is selected.
            if (selectedAttachments.isNotEmpty()) {
                updateSendButton()
                attachmentContainerTitle.text = getString(R.string.sending_files)
                attachmentContainerTitle.showView()
                selectedAttachments.forEach {
                    val attachment = it
                    if (attachmentItems.find { item ->
                            item.uri == it.uri
                        } == null) {
                        val view = View.inflate(requireContext(), R.layout.item_upload_model, null)

                        attachmentItems.add(
                            UploadItemView(view, attachment, this@TicketCreateFragment)
                        )
                        attachmentContainer.addView(view)
                    }
                }

                uploadNextAttachment()
            }

            // The warning is chosen from two flags. With showFullWarning false and one 150 MB
            // file, the size check sets hasOverSizedAttachment, so limitSizeWarningAttach is
            // shown; with both flags false, no snackbar appears.
            val attachmentWarningRes = if (showFullWarning && hasOverSizedAttachment) {
                R.string.fullWarningAttachText
            } else if (showFullWarning) {
                R.string.limitWarningAttach
            } else if (hasOverSizedAttachment) {
                R.string.limitSizeWarningAttach
            } else {
                null
            }

            attachmentWarningRes?.let {
                val snackBar = Snackbar.make(binding.coordinatorRoot, getString(it), Snackbar.LENGTH_INDEFINITE)
                // The snackbar text is allowed up to five lines so that the longer warnings are
                // not cut off. The snackbar stays until OK is tapped.
                snackBar.view.findViewById<TextView>(R.id.snackbar_text)?.setMaxLines(5)
                snackBar.setAction(
                    snackBar.context.getText(R.string.ok)
                ) { snackBar.dismiss() }
                snackBar.show()
            }

            if (selectedAttachments.size < 10) binding.addFileView.show() else binding.addFileView.hide()

        }
    }

    override fun onDialogShown() {

    }

    /**
     * Each tag belongs to one dialog: DIALOG_WARNING_ATTACH is the exit confirmation from
     * confirmExit, DIALOG_TICKET_LIMIT_TAG is the daily-limit dialog, and any other tag (in this
     * class, "WarningText") sends the ticket despite failed attachments.
     */
    override fun onDialogPositiveClick(tag: String?) {
        when (tag) {
            DIALOG_WARNING_ATTACH -> {
                requireActivity().currentFocus?.let {
                    val imm =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                }

                // Screens opened from settings restore the activity's window insets before going
                // back.
                if (TicketCreateFragmentArgs.fromBundle(requireArguments()).fromSettings)
                    (requireActivity() as NewMainActivity).applyWindowInsets()

                findNavController().popBackStack()
            }
            DIALOG_TICKET_LIMIT_TAG -> {
                val context = requireContext()
                // The dialled number is the building's contact centre phone, formatted into
                // support_phone_number. The screen is then closed as if a ticket had been created.
                val phoneNumber = getString(
                    R.string.support_phone_number,
                    userInteractor.getCurrentAccount()?.building?.contactCenterPhone
                )
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNumber")
                context.startActivity(intent)
                exitScreen()
            }
            else -> {
                sendFeedback()
            }
        }
    }

    /**
     * Cancelling the failed-attachment warning gives the user back a usable send button.
     */
    override fun onDialogCancel(tag: String?) {
        if (tag == "WarningText") {
            binding.sendButton.isEnabled = true
            updateSendButton()
        }

    }

    /**
     * Closing the ticket-limit dialog also leaves the screen; "Нет" in the attachment warning lets
     * the user send again.
     */
    override fun onDialogConfirm(tag: String?) {
        if (tag == DIALOG_TICKET_LIMIT_TAG) {
            exitScreen()
        } else if (tag == "WarningText") {
            binding.sendButton.isEnabled = true
            updateSendButton()
        }
    }

    /**
     * Both dialog actions put the activity's demo-mode banner back.
     */
    override fun onPositiveAction(data: Bundle) {
        (requireActivity() as NewMainActivity).showDemoMode()
    }

    override fun onNegativeAction() {
        (requireActivity() as NewMainActivity).showDemoMode()
    }

    override fun getLayoutId() = R.layout.activity_support_message

    override fun onInitialize() {}

    override fun onTeardown() {}

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    /**
     * The chooser is limited to the free slots: with 3 files already selected, max_count_key is 10
     * - 3 = 7. The static hostIsCallback flag is set before show, and the dialog is shown in the
     * child fragment manager, so its results come back to this fragment.
     */
    fun openFilePicker() {
        val maxCount = 10 - selectedAttachments.size
        chooseFileDialog = ChooseFileDialog().apply {
            arguments = bundleOf(
                "max_count_key" to maxCount
            )
        }.apply {
            ChooseFileDialog.hostIsCallback = true
            show(this@TicketCreateFragment.childFragmentManager, CHOOSE_FILES_DIALOG)
        }
    }

    /**
     * Starts the upload of the first row still in state 0. When no row waits, the title switches
     * to "attached files" and the send button is enabled again, which ends the upload chain.
     */
    private fun uploadNextAttachment() {
        with(binding) {
            updateSendButton()

            attachmentItems.find {
                it.state == 0
            }?.let {
                uploadAttachment(it.uploadModel)
            } ?: run {
                attachmentContainerTitle.text = getString(R.string.attached_files)
                sendButton.isEnabled = true
                updateSendButton()
            }
        }
    }

    /**
     * With no active network, every selected file's row is marked failed, not just the one asked
     * for. The failure count is refreshed, and an indefinite snackbar without a retry action is
     * shown.
     */
    private fun uploadAttachment(uploadModel: UploadAttachmentModel) {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val isNetworkAvailable =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.activeNetwork != null
            } else {
                connectivityManager.activeNetworkInfo != null
            }
        if (isNetworkAvailable) {

            viewModel.uploadAttachment(uploadModel)

            snackbar?.dismiss()

        } else {
            selectedAttachments.forEach {
                cancelAttachmentUpload(it.uri)
            }

            updateAttachmentWarning()


            snackbar = showSnackbar(
                view = binding.coordinatorRoot,
                message = getString(R.string.network_error),
                actionName = getString(R.string.reply),
                isIndefinite = true
            )
        }
    }


    /**
     * Sends the trimmed-check text as typed, not trimmed, along with the uids of the successful
     * uploads only. The ticketUid is read from the same arguments bundle through
     * TicketCommentCreateFragmentArgs.
     */
    private fun sendFeedback() = with(binding) {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val isNetworkAvailable =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.activeNetwork != null
            } else {
                connectivityManager.activeNetworkInfo != null
            }

        if (isNetworkAvailable) {

            viewModel.sendFeedback(
                ticketUid = TicketCommentCreateFragmentArgs.fromBundle(
                    requireArguments()
                ).ticketUid,
                metaData = "MobileApp, Android SDK ${Build.VERSION.SDK_INT}, ${Build.MODEL}, version name: 1.34.2 version code: 142, ${DateFormat.getDateTimeInstance(DateFormat.SHORT, 0).format(Date())}",
                message = messageEditText.text.toString(),
                attachments = uploadedFiles.map {
                    it.uid
                },
                entrance = TicketCreateFragmentArgs.fromBundle(requireArguments()).entrance
            )

            snackbar?.dismiss()

        } else {
            // Offline, the snackbar's retry taps the send button again, which repeats the checks
            // from the start. The button is re-enabled so that the retry can go through.
            snackbar = showSnackbar(
                view = binding.coordinatorRoot,
                message = getString(R.string.network_error),
                actionName = getString(R.string.reply),
                isIndefinite = true,
                action = {
                    binding.sendButton.callOnClick()
                }
            )
            binding.sendButton.isEnabled = true
        }
    }

    /**
     * Marks the row with the given uri as failed through showError. If no row matches, including
     * for a null uri, nothing happens.
     */
    private fun cancelAttachmentUpload(failedAttachmentUri: Uri?) {
        val attachment = attachmentItems.find {
            it.uri == failedAttachmentUri
        }

        attachment?.apply {
            showError()
        }
    }

    fun confirmExit() {
        requireActivity().currentFocus?.let {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }

        // The text is not trimmed here, so a message of spaces alone still triggers the
        // confirmation dialog.
        if ((binding.messageEditText.text.toString()
                .isEmpty() && selectedAttachments.isEmpty())
        ) {
            findNavController().popBackStack()
        } else {
            ConfirmDialog.newInstance(getString(R.string.ticket_create_warning_title),
                getString(R.string.ticket_create_warning_message),
                getString(R.string.yes),
                getString(R.string.no)).show(
                parentFragmentManager, DIALOG_WARNING_ATTACH)
        }
    }

    /**
     * The branches are checked in order, so an ownership request goes back with its own result key
     * even when prefilled text is present. Only when neither case applies does the screen navigate
     * to the ticket list.
     */
    private fun exitScreen() {
        requireActivity().currentFocus?.let {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }

        when {
            TicketCommentCreateFragmentArgs.fromBundle(
                requireArguments()
            ).ticketUid == PreferenceRepository.requestForOwnership -> {

                if (TicketCreateFragmentArgs.fromBundle(requireArguments()).fromSettings)
                    (requireActivity() as NewMainActivity).applyWindowInsets()

                // The caller receives an empty result bundle, and only the key tells it which flow
                // finished.
                setFragmentResult(
                    "create_ticket_from_no_secret_code", bundleOf()
                )
                findNavController().popBackStack()
            }

            getPrefilledText() != null -> {
                setFragmentResult(
                    "create_ticket_from_meters", bundleOf()
                )

                if (TicketCreateFragmentArgs.fromBundle(requireArguments()).fromSettings)
                    (requireActivity() as NewMainActivity).applyWindowInsets()

                findNavController().popBackStack()
            }
            else -> {
                findNavController().navigate(R.id.action_ticketCreateFragment_to_ticketListFragment)
            }
        }
    }

    private fun getPrefilledText() =
        TicketCreateFragmentArgs.fromBundle(requireArguments()).hintText


    /**
     * Shows the number of failed rows with the word form that suits the number; for example, 3
     * failures format attach_text_warning with 3 and the FILE suffix for 3. With no failures, the
     * warning is hidden.
     */
    private fun updateAttachmentWarning() {
        with(binding) {
            val errorAttachments = attachmentItems.filter {
                it.state == 2
            }

            val errorCount = errorAttachments.size

            if (errorCount > 0) {
                attachmentTextWarning.text = getString(
                    R.string.attach_text_warning,
                    errorCount,
                    (getNumericSuffix(errorCount, NumericSuffixTypeEnum.FILE)))
                attachmentTextWarning.show()
            } else {
                attachmentTextWarning.hide()
            }

        }

    }

    private fun updateSendButton() {
        with(binding) {
            // Only the tint changes; the enabled state is never touched here. A disabled button,
            // blank text or any row in state 0 gives the dimmed colour.
            val canSend = messageEditText.text.toString().trim().isNotEmpty() && sendButton.isEnabled && !attachmentItems.any {
                it.state == 0
            }

            if (canSend) {
                sendButton.backgroundTintList = (ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorAccent
                    )
                ))
            } else {
                sendButton.backgroundTintList = (ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorAccentWithTint
                    )
                ))
            }
        }
    }

    /**
     * Explains why file access is needed. OK asks again for the permission set that fits the API
     * level, and Cancel just closes the dialog.
     */
    fun showPermissionRationale() {
        val builder = AlertDialog.Builder(requireContext()).apply {
            setTitle("Необходимо разрешение")
            setMessage("Предоставьте доступ к файлам")
            setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mediaPermissionsLauncher.launch(mediaPermissions)
                } else {
                    storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
            setNegativeButton("Отмена") { dialog, _ ->
                dialog.dismiss()
            }
        }

        val alertDialog = builder.create()
        alertDialog.show()
        // The button colours are set after show(), because AlertDialog.getButton returns the
        // buttons only once the dialog has been created.
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.colorAccent)
        )
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.colorAccent)
        )
    }

}

/**
 * The fragment tag under which the chooser dialog is added to the child fragment manager.
 */
private const val CHOOSE_FILES_DIALOG = ":choose_file:"
/**
 * The tag that ties the daily-limit dialog to its branches in onDialogPositiveClick and
 * onDialogConfirm.
 */
private val DIALOG_TICKET_LIMIT_TAG = "TicketLimit"
/**
 * The tag of the exit confirmation from confirmExit, whose positive answer goes back without
 * sending.
 */
private val DIALOG_WARNING_ATTACH = "WarningAttach"
