/*
 * Shows a notification's attachments as a horizontal list under a title, or hides both when there
 * are none. Each call to setAttachments builds a new Groupie adapter and a horizontal layout
 * manager for the recycler. It wraps every attachment in an AttachmentItem inside one Section and
 * adds that section to the adapter. The title and the list are always shown or hidden together.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.custom

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.data.models.notifications.model.NotificationAttachmentModel
import rentato.ru.residentcabinetandroid.databinding.AttachmentsRecyclerViewBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.view.main.notifications.dialog.AttachmentItem
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.GroupieAdapter as CategoryListAdapter
import com.xwray.groupie.Section as DocumentSection

class AttachmentsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding by viewBinding<AttachmentsRecyclerViewBinding>(CreateMethod.INFLATE)

    /**
     * Null and empty lists take the same hidden branch. A non-empty list replaces whatever adapter
     * and layout manager an earlier call left on the recycler, so items never pile up across
     * calls.
     */
    fun setAttachments(attachments: MutableList<NotificationAttachmentModel>?) {
        if (attachments.isNullOrEmpty()) {
            hide(binding.titleView)
            hide(binding.attachmentsRecyclerView)
        } else {
            show(binding.titleView)
            show(binding.attachmentsRecyclerView)
            val groupAdapter = CategoryListAdapter()
            val recycler = binding.attachmentsRecyclerView
            val layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL, false
            )
            recycler.layoutManager = layoutManager
            recycler.adapter = groupAdapter
            groupAdapter.clear()
            // The section is created when the first attachment is reached. For a list of three
            // attachments, one section ends up holding three AttachmentItems, in list order.
            var attachSection: DocumentSection? = null
            for (i in attachments) {
                if (attachSection == null) {
                    attachSection = DocumentSection()
                }
                attachSection.add(AttachmentItem(i))
            }
            if (attachSection != null) {
                groupAdapter.add(attachSection)
            } else {
                hide(binding.titleView)
                hide(binding.attachmentsRecyclerView)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }


}
