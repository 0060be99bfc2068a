/*
 * Shows two horizontal lists of owner documents, passport and contract, each a Groupie section
 * held by its own adapter and starting with one empty pick slot. update adds picked files before
 * that slot, setStatus rebuilds a file's item with a new status and upload result, and removeFile
 * drops it. setUp should run before the view is shown: it stores the click callbacks and attaches
 * the adapters to the recyclers. Item lambdas read the callback fields only when clicked, so items
 * built before setUp still reach callbacks set later. isValid and allUploadedFiles read the
 * current section items.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel
import rentato.ru.residentcabinetandroid.data.serializers.UploadedFile
import rentato.ru.residentcabinetandroid.databinding.OwnerRequestSecretCodeViewBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.GroupieAdapter as CategoryListAdapter
import com.xwray.groupie.Section as DocumentSection
import diff.ItemDiffCallback
import extensions.items
import kotlin.LazyThreadSafetyMode

class OwnerRequestCodeView(
    context: Context,
    attrs: AttributeSet?
) : NestedScrollView(context, attrs) {

    private val binding: OwnerRequestSecretCodeViewBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Set only by setUp; every item lambda calls these through ?.invoke, so clicks before setUp do
     * nothing.
     */
    private var onOpenClick: ((Pair<DocumentsEnum,Uri>) -> Unit)? = null
    private var onRetryClick: ((DocumentsEnum) -> Unit)? = null
    private var onDeleteClick: ((Pair<DocumentsEnum,Uri>) -> Unit)? = null

    /**
     * Built on first access with no locking, so it should be touched from one thread only; it
     * starts with the single pick slot.
     */
    private val passportSection by lazy(LazyThreadSafetyMode.NONE) {
        DocumentSection().apply {
            add(
                getDefaultItem(DocumentsEnum.PASSPORT)
            )
        }
    }

    /**
     * The adapter holds the section, so section updates reach the recycler.
     */
    private val passportAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CategoryListAdapter().apply {
            add(passportSection)
        }
    }

    private val contractSection by lazy(LazyThreadSafetyMode.NONE) {
        DocumentSection().apply {
            add(
                getDefaultItem(DocumentsEnum.CONTRACT)
            )
        }
    }

    private val contractAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CategoryListAdapter().apply {
            add(contractSection)
        }
    }

    // Both sections need at least one attachment and no item still uploading or failed
    fun isValid(): Boolean
        {
            // For example, passport items [file UPLOADING, slot] fail the none check, and [slot]
            // alone fails the any check, since the slot has no attachment.
            val passportList = passportSection.items<UploadOwnerFileItem>()
            val passportValid =  passportList.none { it.status == UploadStatus.UPLOADING || it.status == UploadStatus.ERROR } &&
                    passportList.any { downloaded -> downloaded.attachment != null }

            val contractList = contractSection.items<UploadOwnerFileItem>()
            val contractValid = contractList.none { it.status == UploadStatus.UPLOADING || it.status == UploadStatus.ERROR } &&
                    contractList.any { uploaded -> uploaded.attachment != null }

            return passportValid && contractValid
        }

    fun setStatus(
        typeDocument: DocumentsEnum,
        uploadStatus: UploadStatus,
        uri: Uri,
        uploadedFile: UploadedFile?
    ) {
        val section = typeDocument.section
        // map keeps order and rebuilds only items whose attachment uri matches, keeping the model
        // and its name; the slot, with null attachment, passes through unchanged.
        val newItems = section.items<UploadOwnerFileItem>().map { item ->
            val model = item.attachment
            if (model != null && model.uri == uri) {
                UploadOwnerFileItem(typeDocument, model.name, model,
                    { onDeleteClick?.invoke(Pair(typeDocument, uri)) },
                    { onOpenClick?.invoke(Pair(typeDocument, uri)) },
                    { onRetryClick?.invoke(typeDocument) },
                    uploadStatus, uploadedFile)
            } else {
                item
            }
        }
        // The old item list is read as an argument before update runs, so the diff compares old
        // and new.
        section.update(newItems, DiffUtil.calculateDiff(ItemDiffCallback(section.items<UploadOwnerFileItem>(), newItems)))
    }

    /**
     * Passport uids come before contract uids; items with no uploadedFile, such as the slot, are
     * skipped.
     */
    val allUploadedFiles: List<String>
        get() {
            val files = mutableListOf<String>()

            files.addAll(
                passportSection.items<UploadOwnerFileItem>().mapNotNull {
                    it.uploadedFile?.uid
                }
            )

            files.addAll(
                contractSection.items<UploadOwnerFileItem>().mapNotNull {
                    it.uploadedFile?.uid
                }
            )

            return files
        }

    fun setUp(
        onOpenClick: ((Pair<DocumentsEnum,Uri>) -> Unit)?,
        onRetryClick: ((DocumentsEnum) -> Unit)?,
        onDeleteClick: ((Pair<DocumentsEnum,Uri>) -> Unit)?,
        centranTitle:String?,
    ) {
        this.onOpenClick = onOpenClick
        this.onRetryClick = onRetryClick
        this.onDeleteClick = onDeleteClick

        // Each list scrolls horizontally and uses the view's context.
        binding.passportRecycler.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = passportAdapter
        }

        binding.contractRecycler.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = contractAdapter
        }

        // A null title leaves the TextView empty.
        binding.title.text = centranTitle
    }

    /**
     * The section that lists this document type's items.
     */
    fun adapterFor(typeDocument: DocumentsEnum): DocumentSection = typeDocument.section

    /**
     * Picked files join the section with the given status, after the files already there and
     * before the empty pick slot.
     */
    fun update(typeDocument: DocumentsEnum, files: List<UploadAttachmentModel>, uploadStatus: UploadStatus) {
        // partition keeps relative order: items [A, slot] plus files [B] become [A, B, slot].
        val (added, slots) = typeDocument.section.items<UploadOwnerFileItem>().partition { it.attachment != null }
        typeDocument.section.update(added + files.map { model ->
            UploadOwnerFileItem(typeDocument, model.name, model,
                { onDeleteClick?.invoke(Pair(typeDocument, model.uri)) },
                { onOpenClick?.invoke(Pair(typeDocument, model.uri)) },
                { onRetryClick?.invoke(typeDocument) },
                uploadStatus, null as UploadedFile?)
        } + slots)
    }

    /**
     * The file's item leaves its section; the empty pick slot stays.
     */
    fun removeFile(typeDocument: DocumentsEnum, uri: Uri) {
        // The slot's null attachment never equals uri, so it stays; every item sharing that uri is
        // removed.
        typeDocument.section.update(typeDocument.section.items<UploadOwnerFileItem>().filter { it.attachment?.uri != uri })
    }

    private fun getDefaultItem(type: DocumentsEnum) : UploadOwnerFileItem {
            // The slot has no name, no attachment and no delete action; its open click sends
            // Uri.EMPTY with the type.
            return UploadOwnerFileItem(
                type,
                null,
                null,
                null,
                { onOpenClick?.invoke(Pair(type, Uri.EMPTY)) },
                { onRetryClick?.invoke(type) },
                UploadStatus.DEFAULT, null as UploadedFile?
            )
    }

    /**
     * The when is exhaustive over DocumentsEnum, so a new constant needs a section here before
     * this compiles.
     */
    private val DocumentsEnum.section: DocumentSection
        get() = when (this) {
            DocumentsEnum.PASSPORT -> passportSection
            DocumentsEnum.CONTRACT -> contractSection
        }

}
