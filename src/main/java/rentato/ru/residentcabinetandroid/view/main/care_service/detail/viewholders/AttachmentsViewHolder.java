/*
 * Fills a LinearLayout container with one inflated row per attachment; each row shows the
 * attachment name and an icon chosen from its content type, and gets its own click action. The
 * container is resolved lazily on first use and cleared at the start of each non-empty bind, so
 * rebinding a recycled holder replaces earlier rows instead of appending to them.
 */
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

public final class AttachmentsViewHolder extends RecyclerView.ViewHolder{

    public final View view;
    /**
     * Resolved on the first getValue call in bindAttachments, not in the constructor, and cast to
     * LinearLayout each time it is read.
     */
    public final kotlin.Lazy container = kotlin.LazyKt.lazy(new AttachmentContainerInitializer(this));

    public AttachmentsViewHolder(View itemView){
        super(itemView);
        this.view = itemView;
    }

    public final void bindAttachments(final ArrayList<AttachmentModel> models){
        // A null or empty list returns before the container is cleared, so rows from an earlier
        // bind stay in place.
        if(models == null || models.isEmpty()){ return; }

        Object value = this.container.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-container>(...)");
        ((LinearLayout)value).removeAllViews();

        int index = 0;
        for (final AttachmentModel model : models) {
            final int nextIndex = index + 1;
            // Guard against an overflowing item index
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Inflated with a null parent, so the row only joins the layout at the addView call at
            // the end of the loop body.
            final View view = View.inflate(this.view.getContext(), R.layout.item_attach_model, null);

            final kotlin.Lazy mimeTypeView = kotlin.LazyKt.lazy(new MimeTypeViewInitializer(view));
            final kotlin.Lazy fileNameView = kotlin.LazyKt.lazy(new FileNameViewInitializer(view));

            value = fileNameView.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "bind$lambda$2$lambda$1(...)");
            ((TextView)value).setText(model.getName());

            // Top-level part of the MIME type picks the icon
            final String mimeType = kotlin.collections.CollectionsKt.first(kotlin.text.StringsKt.split(model.getContentType(), new String[] { "/" }, false, 0));
            // Only the text before the first slash is compared: "image/png" gives "image" and the
            // image icon, "video/mp4" gives the video icon, and any other type, including one with
            // no slash, gets the document icon.
            value = mimeTypeView.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "bind$lambda$2$lambda$0(...)");
            ((ImageView)value).setImageResource(kotlin.jvm.internal.Intrinsics.areEqual(mimeType, "image") ? R.drawable.ic_attach_img : (kotlin.jvm.internal.Intrinsics.areEqual(mimeType, "video") ? R.drawable.ic_attach_mpg : R.drawable.ic_attach_doc));

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "itemView");
            // The action captures this holder and the row's own model, so each row keeps its own
            // attachment even though the loop reuses the local names.
            ExtenstionsKt.setOnItemClick(view, new OpenAttachmentClickAction(this, model));

            value = this.container.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-container>(...)");
            ((LinearLayout)value).addView(view);
            index = nextIndex;
        }
    }

}
