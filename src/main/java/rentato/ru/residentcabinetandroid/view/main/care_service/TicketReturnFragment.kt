/*
 * Sends a reason for returning the ticket named in the arguments, with files attached first.
 * Accepted files live in this fragment as selectedAttachments, each with an UploadItemView row in
 * attachmentItems. The view model keeps uploadedFiles and reports each upload's end through
 * attachedFiles or failedAttachments. uploadNextAttachment runs the rows in order, one at a time,
 * guarded by uploadingUri, and rows in state 0 block the send. On success a fragment result is set
 * for the screen below before this one closes.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service

import android.Manifest
import android.app.Activity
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
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.NumericSuffixTypeEnum
import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel
import rentato.ru.residentcabinetandroid.databinding.FragmentTicketReturnBinding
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
import app.ticket.nav.TicketReturnResultCallback
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.UploadItemCallback
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import upload.UriRequestBody
import util.createFilePart
import utils.getNumericSuffix

/**
 * Returns a done ticket to work with the reason why and up to ten attached files: files upload
 * one at a time as they are picked, and the return is sent with the uids of the uploaded ones.
 */
class TicketReturnFragment : BaseFragment(
    listOf(TicketModules.ticketReturn)
), ChooseFileDialogCallback, UploadItemCallback {

    private val viewModel: TicketReturnViewModel by viewModel()

    private val binding: FragmentTicketReturnBinding by viewBinding(CreateMethod.BIND)

    /**
     * Read under the key ticketUid, where a missing key gives an empty string. requireArguments
     * still fails if the fragment has no arguments at all.
     */
    private val ticketUid: String
        get() = requireArguments().getString("ticketUid", "")

    /**
     * Files accepted from the picker. They drive the duplicate check, the ten-file limit and the
     * visibility of the title.
     */
    private val selectedAttachments = ArrayList<UploadAttachmentModel>()

    /**
     * Rows in the order the files were picked. Their states drive the upload queue, the send rule
     * and the warning count.
     */
    private val attachmentItems = ArrayList<UploadItemView>()

    /**
     * The file being uploaded now; files upload one at a time.
     */
    private var uploadingUri: Uri? = null

    /**
     * A public field chosen once at construction: from API 33 the three media permissions, below
     * it only READ_EXTERNAL_STORAGE.
     */
    @JvmField val mediaPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    // The permission results go to the first commit's TicketReturnResultCallback (0: the settings page's return, 1: the media set, 2: storage).
    @JvmField val mediaPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { TicketReturnResultCallback(this, 1).onActivityResult(it) }
    /**
     * These are registered as fields so that they exist before the fragment starts, as the
     * Activity Result API requires. Each result goes to a new callback object carrying its code.
     */
    @JvmField val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { TicketReturnResultCallback(this, 2).onActivityResult(it) }
    @JvmField val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { TicketReturnResultCallback(this, 0).onActivityResult(it) }

    fun shouldShowRationale(permission: String) = shouldShowRequestPermissionRationale(permission)

    override fun getLayoutId() = R.layout.fragment_ticket_return

    override fun onInitialize() {}

    override fun onTeardown() {}

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            arrowBackView.setOnClick { exitScreen() }
            // The arrow and the system back both leave through exitScreen, which hides the
            // keyboard first.
            onBackPressed(requireView()) { exitScreen() }

            // The picker opens only when every listed permission is granted. Otherwise API 33 and
            // later requests the media set, and older versions request storage alone.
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
            // Sets the tint before any text is typed; the text listener above updates it
            // afterwards.
            updateSendButton()

            sendButton.setOnClick {
                // A blank reason is never sent, and nothing is sent while a file is still uploading.
                val reason = commentMessageEditText.text.toString().trim()
                if (reason.isNotEmpty() && attachmentItems.none { it.state == 0 }) {
                    hideKeyboard()
                    // returnTicket runs in the view's lifecycle scope and is cancelled with the
                    // view. No loading flag is set here, so the progress bar follows loadingState
                    // alone.
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.returnTicket(ticketUid, reason)
                    }
                }
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Animates the progress bar in or out within the parent layout.
            TransitionManager.beginDelayedTransition(binding.parentLayout, null)
            if (it) binding.progressBarView.show() else binding.progressBarView.hide()
        }

        // The slot is freed only for the upload that is in flight. The warning is then recounted
        // and the next waiting row starts.
        viewModel.attachedFiles.observe(viewLifecycleOwner) { (uri, file) ->
            if (uri == uploadingUri) uploadingUri = null
            // A file removed while it was uploading is not sent with the return.
            val item = attachmentItems.firstOrNull { it.uri == uri }
            if (item != null) item.showUploadedFile(file) else viewModel.uploadedFiles.remove(file)
            updateAttachmentWarning()
            uploadNextAttachment()
        }

        // A failed upload keeps its row and marks it through showError. reload can queue that row
        // again, and the warning counts rows in state 2.
        viewModel.failedAttachments.observe(viewLifecycleOwner) { uri ->
            if (uri == uploadingUri) uploadingUri = null
            attachmentItems.firstOrNull { it.uri == uri }?.showError()
            updateAttachmentWarning()
            uploadNextAttachment()
        }

        viewModel.ticketReturned.observe(viewLifecycleOwner) {
            if (it) {
                // The ticket screen takes RESULT_OK as "returned to work".
                setFragmentResult(":request_bundle_key:", bundleOf(":result_bundle_key:" to Activity.RESULT_OK))
                // The result is set before popping, so the screen below receives it once it is
                // back in front.
                findNavController().popBackStack()
            }
        }

        viewModel.errorHandler.observe(viewLifecycleOwner) {
            // The reply action clicks send again, so the reason and the row states are checked
            // afresh.
            showSnackbar(binding.parentLayout,
                getString(R.string.support_error_message),
                { binding.sendButton.callOnClick() },
                getString(R.string.reply))
        }
    }

    override fun onFilesChosen(files: ArrayList<UploadAttachmentModel?>, showFullWarning: Boolean) {
        files.filterNotNull().forEach { attachment ->
            // A file already attached is skipped; files over 100 MB are not taken.
            if (selectedAttachments.none { it.uri == attachment.uri } && attachment.size / 1000000 <= 100L) {
                // Whole megabytes by integer division: 55,500,000 bytes gives 55 and is taken,
                // while 150,000,000 gives 150 and is skipped. Each taken file gets a row in
                // attachmentItems and in the container.
                selectedAttachments.add(attachment)
                val view = View.inflate(requireContext(), R.layout.item_upload_model, null)
                attachmentItems.add(UploadItemView(view, attachment, this))
                binding.attachmentContainer.addView(view)
            }
        }
        with(binding) {
            if (selectedAttachments.isNotEmpty()) {
                attachmentContainerTitle.text = getString(R.string.sending_files)
                attachmentContainerTitle.show()
            }
            if (showFullWarning) showSnackbar(parentLayout, getString(R.string.limitWarningAttach))
            // With ten files selected the add button hides, the same limit the picker is given.
            if (selectedAttachments.size < 10) addFileView.show() else addFileView.hide()
        }
        // Starts the first waiting row if no upload is running; otherwise the new rows wait their
        // turn.
        uploadNextAttachment()
    }

    override fun removeAttachment(item: UploadAttachmentModel) {
        with(binding) {
            attachmentItems.find { it.uri == item.uri }?.let {
                TransitionManager.beginDelayedTransition(attachmentContainer, null)
                attachmentItems.remove(it)
                attachmentContainer.removeView(it.itemView)
            }
            selectedAttachments.removeAll { it.uri == item.uri }
            // Uploaded files are matched by name, so every uploaded file sharing this name is
            // dropped from what the return sends.
            viewModel.uploadedFiles.removeAll { it.name == item.name }
            if (selectedAttachments.isEmpty()) attachmentContainerTitle.hide()
            if (selectedAttachments.size < 10) addFileView.show() else addFileView.hide()
        }
        // uploadingUri is not cleared here. If the removed row was uploading, no new upload starts
        // until that upload's event arrives.
        updateAttachmentWarning()
        // The removed row may have been the last waiting one, so the send tint is recomputed.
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
            // Only the free places are offered: with 4 files selected the dialog may add 6.
            // hostIsCallback is a flag on the dialog class, set before showing.
            arguments = bundleOf("max_count_key" to 10 - selectedAttachments.size)
            ChooseFileDialog.hostIsCallback = true
        }.show(childFragmentManager, CHOOSE_FILES_DIALOG)
    }

    /**
     * Starts the first row still waiting for its upload; with none left the title says the files
     * are attached.
     */
    private fun uploadNextAttachment() {
        // The tint follows the queue on every call, including calls that return early.
        updateSendButton()
        // Keeps uploads one at a time: while one is in flight, later calls stop here.
        if (uploadingUri != null) return
        val next = attachmentItems.firstOrNull { it.state == 0 }
        if (next != null) {
            // This is set before the coroutine starts, so calls made before this upload's event
            // all return early.
            uploadingUri = next.uri
            // The part takes the file's name and reads its body from the row's uri.
            val part = createFilePart(next.uploadModel.name, UriRequestBody(this, next.uri, null))
            viewLifecycleOwner.lifecycleScope.launch { viewModel.sendAttach(part, next.uploadModel) }
        } else if (attachmentItems.isNotEmpty()) {
            // Once no row is waiting, the title reads as attached, failed rows included.
            binding.attachmentContainerTitle.text = getString(R.string.attached_files)
        }
    }

    private fun updateAttachmentWarning() {
        with(binding) {
            // Counts failed rows only: 1 failed row puts 1 and the FILE word form for 1 into the
            // warning text.
            val errorCount = attachmentItems.count { it.state == 2 }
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
            // Mirrors the send click: a non-blank reason and no waiting rows. Only the colour
            // changes, since the click handler checks again.
            val canSend = commentMessageEditText.text.toString().trim().isNotEmpty() &&
                    attachmentItems.none { it.state == 0 }
            sendButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
                if (canSend) R.color.colorAccent else R.color.colorAccentWithTint))
        }
    }

    /**
     * OK requests mediaPermissions again, whichever array the API level chose, and the other
     * button only closes the dialog.
     */
    fun showPermissionRationale() {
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
        // Skipped when no view holds focus.
        requireActivity().currentFocus?.let {
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    private fun exitScreen() {
        hideKeyboard()
        // Leaves without setting a fragment result, so the screen below gets none.
        findNavController().popBackStack()
    }
}

/**
 * Tag of the file-picker child dialog, private to this file.
 */
private const val CHOOSE_FILES_DIALOG = ":choose_file:"
