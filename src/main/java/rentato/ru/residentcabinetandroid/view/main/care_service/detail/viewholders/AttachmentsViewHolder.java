package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.AttachmentModel;

import java.util.ArrayList;

/**
 * Holds one row that lists a ticket's attachments as inflated child views inside a lazily resolved
 * container.
 */
public final class AttachmentsViewHolder extends RecyclerView.ViewHolder{

    public final View view;
    public final qd.c_2 container = kotlin.a_2.c(new TicketAttachmentsListViewHolder$container$2(this));

    public AttachmentsViewHolder(View itemView){
        super(itemView);
        this.view = itemView;
    }

    public final void bindAttachments(final ArrayList<AttachmentModel> models){
        // A null or empty list returns early and leaves any rows from a previous bind in the
        // container.
        if(models == null || models.isEmpty()){ return; }

        Object value = this.container.getValue();
        kotlin.coroutines.a_2.f("<get-container>(...)",value);
        ((LinearLayout)value).removeAllViews();

        int index = 0;
        for (final AttachmentModel model : models) {
            final int nextIndex = index + 1;
            // Guard against an overflowing item index
            if (index < 0) {
                com.bumptech.glide.e_2.a0();
                throw null;
            }
            // Each attachment gets a fresh inflated row with no parent; it is attached to the
            // container only at the end of the loop.
            final View view = View.inflate(this.view.getContext(), R.layout.item_attach_model, null);

            final qd.c_2 mimeTypeView = kotlin.a_2.c(new TicketAttachmentsListViewHolder$bind$1$mimeTypeView$2(view));
            final qd.c_2 fileNameView = kotlin.a_2.c(new TicketAttachmentsListViewHolder$bind$1$fileNameView$2(view));

            value = fileNameView.getValue();
            kotlin.coroutines.a_2.f("bind$lambda$2$lambda$1(...)",value);
            ((TextView)value).setText(model.getName());

            // Top-level part of the MIME type picks the icon
            final String mimeType = (String) rd.m_2.p0(kotlin.text.b_2.e1(model.getContentType(), new String[] { "/" }));
            // A content type of "image/png" yields "image" and the image icon; "video" picks the
            // video icon; anything else falls back to the document icon.
            value = mimeTypeView.getValue();
            kotlin.coroutines.a_2.f("bind$lambda$2$lambda$0(...)",value);
            ((ImageView)value).setImageResource(kotlin.coroutines.a_2.b(mimeType, "image") ? R.drawable.ic_attach_img : (kotlin.coroutines.a_2.b(mimeType, "video") ? R.drawable.ic_attach_mpg : R.drawable.ic_attach_doc));

            kotlin.coroutines.a_2.f("itemView", view);
            // The click handler captures this model, so each row opens its own attachment.
            ExtenstionsKt.setOnItemClick(view, new TicketAttachmentsListViewHolder$bind$1$1(this, model));

            value = this.container.getValue();
            kotlin.coroutines.a_2.f("<get-container>(...)",value);
            ((LinearLayout)value).addView(view);
            index = nextIndex;
        }
    }

}
