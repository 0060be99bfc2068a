/*
 * Binds one attachment entry in a comment thread. It sets the attachment name, shows a formatted
 * creation time or hides the time view, and puts a click action on the whole item. Both text views
 * are looked up in the constructor, so a layout without R.id.text or R.id.timeView fails when the
 * holder is created.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.AttachmentModel;

import app.generated.DateFormatter;

public final class CommentUserAttachViewHolder extends RecyclerView.ViewHolder {

    public final View view;
    public final TextView nameView;
    public final TextView timeView;

    public CommentUserAttachViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        View view = itemView.findViewById(R.id.text);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.text)");
        this.nameView = (TextView)view;
        view = itemView.findViewById(R.id.timeView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.timeView)");
        this.timeView = (TextView)view;
    }

    public final void bind(AttachmentModel model, final boolean showTime){
        // A null model returns early, leaving the text, time and click listener from an earlier
        // bind in place.
        if(model == null){ return; }

        OpenUserAttachmentAction listener = new OpenUserAttachmentAction(this, model);
        ExtenstionsKt.setOnClick(this.view, listener);

        String name = model.getName();
        this.nameView.setText(name);

        TextView timeView = this.timeView;
        if(showTime){
            DateFormatter formatter = DateFormatter.INSTANCE;
            String time = DateFormatter.formatTicketComment(model.getCreatedNotFilltered());
            timeView.setText(time);
            ExtenstionsKt.makeVisible(timeView);
        }else{
            ExtenstionsKt.makeGone(timeView);
        }
    }

}
