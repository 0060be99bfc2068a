/*
 * Collects a comment and its attachments for the ticket named in the navigation arguments. Picked
 * files become UploadItemView rows in viewModel.attachmentItems. uploadNextAttachment walks these
 * rows in order and keeps at most one upload in flight through uploadingUri; the view model's
 * upload and failure events clear it and start the next row. Rows with state 0 are still to upload
 * and rows with state 2 are counted as failed, and the send rule, the send tint and the warning
 * all read these states. Adding a file first checks the media permissions, and the launchers'
 * results go to TicketCommentResultCallback.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.NumericSuffixTypeEnum
import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel
import rentato.ru.residentcabinetandroid.databinding.FragmentCreateTicketCommentBinding
import rentato.ru.residentcabinetandroid.di.TicketModules
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.onBackPressed
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.view.UploadItemView
import rentato.ru.residentcabinetandroid.view.main.care_service.upload_files_dialog.ChooseFileDialog
import app.dialog.ChooseFileDialogCallback
import app.dialogs.BaseFragment
import app.ticket.nav.TicketCommentCreateFragmentArgs
import app.ticket.nav.TicketCommentResultCallback
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.UploadItemCallback
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import upload.UriRequestBody
import util.createFilePart
import utils.getNumericSuffix

/**
 * A comment on a ticket, with up to ten attached files: files upload one at a time as they are
 * picked, and the comment is sent with the uids of the uploaded ones.
 */
class TicketCommentCreateFragment : BaseFragment(
    listOf(TicketModules.ticketCommentCreate)
), ChooseFileDialogCallback, UploadItemCallback {

    private val viewModel: TicketCommentCreateViewModel by viewModel()

    private val binding: FragmentCreateTicketCommentBinding by viewBinding(CreateMethod.BIND)

    /**
     * Read from the navigation arguments on each access, so the fragment must have arguments by
     * then.
     */
    private val ticketUid: String
        get() = TicketCommentCreateFragmentArgs.fromBundle(requireArguments()).ticketUid

    /**
     * The file being uploaded now; files upload one at a time.
     */
    private var uploadingUri: Uri? = null

    /**
     * Chosen once when the fragment is built: from API 33 the three media permissions, below it
     * only READ_EXTERNAL_STORAGE. The add button needs every one of them granted.
     */
    private val mediaPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    /**
     * The same array, exposed as a public Java field.
     */
    @JvmField val permissions = mediaPermissions

    // The permission results go to the first commit's TicketCommentResultCallback (0: the settings page's return, 1: the media set, 2: storage).
    @JvmField val mediaPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { TicketCommentResultCallback(this, 1).onActivityResult(it) }
    /**
     * These are registered as fields so that they exist before the fragment starts, as the
     * Activity Result API requires. Each result is wrapped in a new callback object carrying its
     * code.
     */
    @JvmField val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { TicketCommentResultCallback(this, 2).onActivityResult(it) }
    @JvmField val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { TicketCommentResultCallback(this, 0).onActivityResult(it) }

    fun shouldShowRationale(permission: String) = shouldShowRequestPermissionRationale(permission)

    override fun getLayoutId() = R.layout.fragment_create_ticket_comment

    override fun onInitialize() {}

    override fun onTeardown() {}

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            arrowBackView.setOnClick { exitScreen() }
            // The toolbar arrow and the system back both leave through exitScreen, so the keyboard
            // is hidden first.
            onBackPressed(requireView()) { exitScreen() }

            // With all permissions granted, the picker opens directly. Otherwise API 33 and later
            // asks for the whole media set, and older versions ask only for storage.
            addFileView.setOnClick {
                if (mediaPermissions.all {
                        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
                    }) {
                    openFilePicker()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mediaPermissionsLauncher.launch(mediaPermissions)
                } else storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            commentMessageEditText.doAfterTextChanged { updateSendButton() }
            // Sets the starting tint before anything is typed; the listener above keeps it
            // current.
            updateSendButton()

            sendButton.setOnClick {
                // Blank text is never sent, and nothing is sent while a file is still uploading.
                val comment = commentMessageEditText.text.toString().trim()
                if (comment.isNotEmpty() && viewModel.attachmentItems.none { it.state == 0 }) {
                    hideKeyboard()
                    // Loading is switched on before the request starts, and the loadingState
                    // observer shows the progress bar.
                    viewModel.setLoading(true)
                    // The send runs in the view's lifecycle scope, so it is cancelled if the view
                    // is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.sendFeedback(comment, ticketUid)
                    }
                }
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Animates the progress bar appearing or going inside the coordinator layout.
            TransitionManager.beginDelayedTransition(binding.coordinatorLayout, null)
            if (it) binding.progressBarView.show() else binding.progressBarView.hide()
        }

        // A finished upload frees the slot only when it is the one in flight. The file joins
        // uploadedFiles only while its row still exists, so a row removed during its upload adds
        // nothing to send.
        viewModel.attachmentUploadedEvent.observe(viewLifecycleOwner) { (uri, file) ->
            if (uri == uploadingUri) uploadingUri = null
            viewModel.attachmentItems.firstOrNull { it.uri == uri }?.let {
                viewModel.uploadedFiles.add(file)
                it.showUploadedFile(file)
            }
            updateAttachmentWarning()
            uploadNextAttachment()
        }

        // A failed upload frees the slot if it was in flight, and its uri goes to the view model's
        // removeAttachment. The next waiting row then starts.
        viewModel.attachmentFailedEvent.observe(viewLifecycleOwner) {
            if (it == uploadingUri) uploadingUri = null
            viewModel.removeAttachment(it)
            updateAttachmentWarning()
            uploadNextAttachment()
        }

        viewModel.sendSuccessEvent.observe(viewLifecycleOwner) {
            // Only true closes the screen; false keeps it open.
            if (it) findNavController().popBackStack()
        }

        viewModel.errorHandler.observe(viewLifecycleOwner) {
            // The reply action clicks send again, which re-reads the text and the row states
            // before anything is sent.
            showSnackbar(binding.coordinatorLayout,
                getString(R.string.support_error_message),
                { binding.sendButton.callOnClick() },
                getString(R.string.reply))
        }
    }

    override fun onFilesChosen(files: ArrayList<UploadAttachmentModel?>, showFullWarning: Boolean) {
        files.filterNotNull().forEach { attachment ->
            // A file already attached is skipped; files over 100 MB are not taken.
            if (viewModel.pendingAttachments.none { it.uri == attachment.uri } && attachment.size / 1000000 <= 100L) {
                // Size is compared in whole megabytes by integer division. For example,
                // 100,999,999 bytes gives 100 and is taken, while 101,000,000 gives 101 and is
                // skipped. Each taken file gets a row, added both to attachmentItems and to the
                // container.
                viewModel.pendingAttachments.add(attachment)
                val view = View.inflate(requireContext(), R.layout.item_upload_model, null)
                viewModel.attachmentItems.add(UploadItemView(view, attachment, this))
                binding.attachmentContainer.addView(view)
            }
        }
        with(binding) {
            if (viewModel.pendingAttachments.isNotEmpty()) {
                attachmentContainerTitle.text = getString(R.string.sending_files)
                attachmentContainerTitle.show()
            }
            if (showFullWarning) showSnackbar(coordinatorLayout, getString(R.string.limitWarningAttach))
            // The add button hides once ten files are pending, the same limit the picker is given.
            if (viewModel.pendingAttachments.size < 10) addFileView.show() else addFileView.hide()
        }
        // Starts the queue if nothing is uploading; otherwise the new rows wait for the current
        // upload's event.
        uploadNextAttachment()
    }

    override fun removeAttachment(item: UploadAttachmentModel) {
        with(binding) {
            viewModel.attachmentItems.find { it.uri == item.uri }?.let {
                TransitionManager.beginDelayedTransition(attachmentContainer, null)
                viewModel.attachmentItems.remove(it)
                attachmentContainer.removeView(it.itemView)
            }
            viewModel.pendingAttachments.removeAll { it.uri == item.uri }
            // Pending files are matched by uri but uploaded files by name, so every uploaded file
            // with this name leaves the send list.
            viewModel.uploadedFiles.removeAll { it.name == item.name }
            if (viewModel.pendingAttachments.isEmpty()) attachmentContainerTitle.hide()
            if (viewModel.pendingAttachments.size < 10) addFileView.show() else addFileView.hide()
        }
        // uploadingUri is left unchanged here. If this row was uploading, the queue waits for that
        // upload's event before starting another.
        updateAttachmentWarning()
        // The tint is recomputed because the removed row may have been the last waiting one.
        updateSendButton()
    }

    override fun reload(itemView: UploadItemView) {
        // A failed row is queued again and uploads in its turn.
        itemView.state = 0
        itemView.showUploading()
        updateAttachmentWarning()
        uploadNextAttachment()
    }

    fun openFilePicker() {
        ChooseFileDialog().apply {
            // The dialog may add only the free places: with 7 files pending it gets 3.
            // hostIsCallback is set on the dialog class, not on this instance.
            arguments = bundleOf("max_count_key" to 10 - viewModel.pendingAttachments.size)
            ChooseFileDialog.hostIsCallback = true
        }.show(childFragmentManager, CHOOSE_FILES_DIALOG)
    }

    /**
     * Starts the first row still waiting for its upload; with none left the title says the files
     * are attached.
     */
    private fun uploadNextAttachment() {
        // The tint is refreshed on every call, even when an upload is already running and nothing
        // else happens.
        updateSendButton()
        // Allows one upload at a time: a call made while one is in flight returns here.
        if (uploadingUri != null) return
        val next = viewModel.attachmentItems.firstOrNull { it.state == 0 }
        if (next != null) {
            // This is set before the coroutine launches, so later calls return early until this
            // upload's event clears it.
            uploadingUri = next.uri
            // The multipart part is named after the file and reads its body from the row's uri.
            val part = createFilePart(next.uploadModel.name, UriRequestBody(this, next.uri, null))
            viewLifecycleOwner.lifecycleScope.launch { viewModel.sendAttach(part, next.uploadModel) }
        } else if (viewModel.attachmentItems.isNotEmpty()) {
            // With no waiting rows left, the title switches to attached even if some rows have
            // failed.
            binding.attachmentContainerTitle.text = getString(R.string.attached_files)
        }
    }

    private fun updateAttachmentWarning() {
        with(binding) {
            // Only failed rows are counted. For example, 3 failed rows put 3 and the FILE word
            // form for 3 into the warning.
            val errorCount = viewModel.attachmentItems.count { it.state == 2 }
            if (errorCount > 0) {
                attachmentTextWarning.text = getString(R.string.attach_text_warning, errorCount,
                    getNumericSuffix(errorCount, NumericSuffixTypeEnum.FILE))
                attachmentTextWarning.show()
            } else {
                attachmentTextWarning.hide()
            }
        }
    }

    private fun updateSendButton() {
        with(binding) {
            // Follows the same rule as the send click: non-blank text and no waiting rows. Only
            // the tint changes; the button stays clickable and the click checks again.
            val canSend = commentMessageEditText.text.toString().trim().isNotEmpty() &&
                    viewModel.attachmentItems.none { it.state == 0 }
            sendButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
                if (canSend) R.color.colorAccent else R.color.colorAccentWithTint))
        }
    }

    /**
     * OK asks again for mediaPermissions, whichever array the API level chose, and the other
     * button only closes the dialog.
     */
    fun showPermissionDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Необходимо разрешение")
            .setMessage("Предоставьте доступ к файлам")
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                mediaPermissionsLauncher.launch(mediaPermissions)
            }
            .setNegativeButton("Отмена") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun hideKeyboard() {
        // Does nothing when no view has focus.
        requireActivity().currentFocus?.let {
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun exitScreen() {
        hideKeyboard()
        // Leaves without sending; rows and pending files are not cleared here.
        findNavController().popBackStack()
    }
}

/**
 * Tag of the file-picker child dialog, private to this file.
 */
private const val CHOOSE_FILES_DIALOG = ":choose_file:"
