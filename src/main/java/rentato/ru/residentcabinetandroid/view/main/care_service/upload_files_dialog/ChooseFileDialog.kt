/*
 * Lets the user pick attachments for upload. onStart loads up to 100 of the newest non-empty
 * images from MediaStore into a horizontal gallery, behind a placeholder item with a null URI.
 * Taps on gallery items go through the adapter's selection lambda into selectedFileUri, which
 * drives the counter and the send button. The adapter's other lambda, the gallery button and the
 * files button each launch a chooser through their own result launcher. The send button turns each
 * selected URI into an UploadAttachmentModel. It hands the list to a parent fragment implementing
 * ChooseFileDialogCallback, or else sets the "upload_file" fragment result, chosen by
 * hostIsCallback as set in onAttach.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.upload_files_dialog

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel
import rentato.ru.residentcabinetandroid.databinding.DialogChooseFilesBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents.DocumentsEnum
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.dialogs.BaseDialogFragment
import app.dialog.ChooseFileDialogCallback
import app.app.upload.ActivityResultHandler
import app.app.upload.ChooseFileDialogArgs
import app.app.upload.PhotoItem
import org.koin.android.ext.android.get
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChooseFileDialog : BaseDialogFragment() {
    private val binding: DialogChooseFilesBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Selected URIs in tap order, with no duplicates, because tapping a selected URI removes it
     * instead of adding it again; its size feeds the counter and the send-button visibility.
     */
    private val selectedFileUri = ArrayList<Uri>()
    /**
     * Absolute path of the latest temp file made for a camera capture; createImageFile sets it
     * before the capture chooser is launched.
     */
    @JvmField var photoPath = ""
    @JvmField var callback: ChooseFileDialogCallback? = null
    /**
     * Launchers are property initializers because registerForActivityResult must run before the
     * fragment is created; each handler gets this dialog and a distinct int.
     */
    private val galleryLauncher = registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 2))
    private val filesLauncher = registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 1))
    private val cameraLauncher = registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 0))
    /**
     * Resolved from Koin lazily, so the lookup happens only when the first exception is logged.
     */
    private val crashlytics by lazy { get<Crashlytics>() }
    private val adapter = FastGalleryAdapter(
        {
            // Nothing is launched when no app handles image capture (resolveActivity returns null)
            // or the temp file cannot be created; the latter shows the exception message as a
            // toast.
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                    val photoFile: File? = try {
                        createImageFile()
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                        Toast.makeText(requireContext(), ex.message, Toast.LENGTH_LONG).show()
                        null
                    }
                    // Continue only if the File was successfully created
                    photoFile?.also {
                        // The authority must match a FileProvider declared as packageName +
                        // ".fileprovider"; because of EXTRA_OUTPUT the camera app writes the photo
                        // to this URI.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            requireContext(), requireContext().packageName + ".fileprovider",
                            it
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        val chooser = Intent.createChooser(takePictureIntent,"Сделайте фото")
                        cameraLauncher.launch(chooser)
                    }
                }
            }
        },
        { uri ->
            if (uri == null) {
                // The lambda returns whether the URI is selected after the tap; the null URI
                // belongs to the placeholder at index 0 of firstHundredPhotos, which is never
                // selectable.
                return@FastGalleryAdapter false
            }
            // A second tap on a selected URI deselects it, updates the counter and reports false.
            if (selectedFileUri.contains(uri)) {
                selectedFileUri.remove(uri)
                updateSelectionCount(selectedFileUri.size)
                return@FastGalleryAdapter false
            }
            // The limit comes from the "max_count_key" int argument on the callback route (0 if
            // absent, which blocks every selection) and from navigation args otherwise. Example:
            // with a limit of 3 and 2 selected, a tap adds the URI, shows 3 and returns true; the
            // next new tap returns false and changes nothing.
            if (hostIsCallback) {
                if (selectedFileUri.size == (arguments?.getInt("max_count_key") ?: 0)) {
                    false
                } else {
                    selectedFileUri.add(uri)
                    updateSelectionCount(selectedFileUri.size)
                    true
                }
            } else {
                if (selectedFileUri.size == maxCount) {
                    false
                } else {
                    selectedFileUri.add(uri)
                    updateSelectionCount(selectedFileUri.size)
                    true
                }
            }
        }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // parentFragment is null when the dialog is shown from an activity, and null fails the is
        // check, so that case takes the fragment-result route.
        parentFragment.let { parentFragment ->
            if (parentFragment is ChooseFileDialogCallback) {
                callback = parentFragment
                hostIsCallback = true
            } else {
                hostIsCallback = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NoActionBarTheme)
    }

    override fun getLayoutId() = R.layout.dialog_choose_files

    /**
     * The viewBinding delegate inflates on first access, so this root is the same view that
     * onViewCreated configures.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    @SuppressLint("InlinedApi")
    override fun onStart() {
        super.onStart()
        // Runs on every start, so the gallery is rebuilt after returning from another app;
        // selectedFileUri is not cleared.
        val latestImages = ArrayList<PhotoItem>()
        val projection = arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATE_ADDED)
        // API 26+ passes the selection, limit and sort through a query Bundle; older versions
        // append LIMIT 100 to the sort-order string.
        val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().contentResolver?.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                bundleOf(
                    ContentResolver.QUERY_ARG_SQL_SELECTION to "${MediaStore.Images.Media.SIZE} > 0",
                    ContentResolver.QUERY_ARG_LIMIT to 100,
                    ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.Images.ImageColumns.DATE_ADDED),
                    ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                ),
                null
            )
        } else {
            requireContext().contentResolver?.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                "${MediaStore.Images.Media.SIZE} > 0",
                null,
                "${MediaStore.Images.ImageColumns.DATE_ADDED} DESC LIMIT 100"
            )
        }
        cursor?.use { cursor ->
            if (cursor.moveToFirst()) {
                // Only _ID is read; id 42 becomes EXTERNAL_CONTENT_URI with "42" appended as a
                // path segment.
                val columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)
                do {
                    val id = cursor.getLong(columnIndex)
                    val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                        .appendPath(id.toString())
                        .build()
                    latestImages += PhotoItem(contentUri)
                } while (cursor.moveToNext())
            }
        }
        // The null-URI item always sits at index 0 ahead of the images, so 3 rows give a list of
        // 4; notifyDataSetChanged is needed because the list is changed in place.
        adapter.firstHundredPhotos.apply {
            clear()
            add(PhotoItem(null))
            addAll(latestImages)
        }
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.galleryRecyclerView.also { rv ->
            rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            rv.adapter = this.adapter
        }
        binding.galleryButton.setOnClick {
            // EXTRA_ALLOW_MULTIPLE lets the picker return several images; the result goes to
            // ActivityResultHandler.
            Intent(Intent.ACTION_PICK)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true).also {
                    val chooser = Intent.createChooser(it,"Выберите файл из галереи")
                    galleryLauncher.launch(chooser)
                }
        }

        binding.filesButton.setOnClick {
            Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*").also {
                    val chooser = Intent.createChooser(it,"Выберите файл")
                    filesLauncher.launch(chooser)
                }
        }

        binding.sendAttachmentsButton.setOnClick {
            val list = ArrayList<UploadAttachmentModel?>()
            // Each selected URI is looked up, in selection order, and the list keeps a null entry
            // for every URI whose name or size could not be read.
            selectedFileUri.map { list.add(getFileInfo(it)) }
            if (hostIsCallback) {
                callback?.onFilesChosen(list, false)
                dismiss()
            } else {
                // The result is set before popBackStack so the destination listening on
                // "upload_file" receives the list and the document type when it is started again.
                var arg = Pair("upload_file_values", list)
                val typeArg = Pair("upload_file_type", typeDocument)
                bundleOf(arg, typeArg).also {
                    setFragmentResult(
                        "upload_file",
                        it
                    )
                    NavHostFragment.findNavController(this).popBackStack()
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale("ru")).format(Date())
        // The app-specific external Pictures directory needs no storage permission; if it is null,
        // createTempFile uses the system temp directory.
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts random characters between prefix and suffix, so two photos taken
        // in the same second still get distinct names.
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            photoPath = absolutePath
        }
    }

    /**
     * Read from navigation args on each access; requireArguments throws if the dialog has no
     * arguments.
     */
    val maxCount: Int
        get() = ChooseFileDialogArgs.fromBundle(requireArguments()).maxCount

    private fun updateSelectionCount(itemsCount: Int) {
        val bind = binding
        // The transition runs only when the count changes between zero and non-zero. Example: the
        // first selection shows the button, and a second selection just updates the counter text
        // because the button is no longer gone.
        if (selectedFileUri.size == 0) {
            TransitionManager.beginDelayedTransition(bind.chooseFileContainer, null)
            bind.spaceView.show()
            bind.sendAttachmentsButton.hide()
        } else if (bind.sendAttachmentsButton.isGone) {
            TransitionManager.beginDelayedTransition(bind.chooseFileContainer, null)
            bind.spaceView.hide()
            bind.sendAttachmentsButton.show()
        }
        bind.counterOfSelectedItemsView.text = itemsCount.toString()
    }

    @SuppressLint("Range")
    fun getFileInfo(uri: Uri): UploadAttachmentModel? {
        return try {
            val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (cursor.moveToFirst()) {
                    val name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME))
                    val size = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE))?.toLong()
                    if (size != null) {
                        UploadAttachmentModel(uri = uri,
                            size = size,
                            name = name
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        } catch (e: Throwable) {
            crashlytics.logException(e)
            null
        }
    }

    val typeDocument: DocumentsEnum
        get() = ChooseFileDialogArgs.fromBundle(requireArguments()).typeDocument

    companion object {
        /**
         * Kept in the companion, so it is one value shared by all instances and is overwritten by
         * whichever dialog attaches last.
         */
        @JvmField
        var hostIsCallback = false
    }
}
