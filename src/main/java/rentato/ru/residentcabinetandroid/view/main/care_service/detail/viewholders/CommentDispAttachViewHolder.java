/*
 * Binds one attachment entry in a comment thread. It sets the attachment name, shows a formatted
 * creation time or hides the time view, shows or blanks an avatar image, and puts a click action
 * on the whole item. The name and time views are looked up once in the constructor, which fails at
 * once if the layout lacks either id. The avatar is resolved lazily the first time bind reads it.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.AttachmentModel;

import app.generated.DateFormatter;

public final class CommentDispAttachViewHolder extends RecyclerView.ViewHolder{

    public final View view;
    public final kotlin.Lazy dispatcherAvatarView;
    public final TextView nameView;
    public final TextView timeView;

    public CommentDispAttachViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        dispatcherAvatarView = kotlin.LazyKt.lazy(new CommentDispAttachAvatarInitializer(this));
        View view = itemView.findViewById(R.id.text);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.text)");
        this.nameView = (TextView)view;
        view = itemView.findViewById(R.id.timeView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.timeView)");
        this.timeView = (TextView)view;
    }

    public final void bind(AttachmentModel model, boolean showTime, boolean showAvatar) {
        // A null model returns early, so the text, time, avatar state and click listener from an
        // earlier bind stay in place.
        if(model == null){ return; }
        final OpenCommentAttachmentAction listener = new OpenCommentAttachmentAction(this, model);
        ExtenstionsKt.setOnClick(this.view, listener);

        String name = model.getName();
        this.nameView.setText(name);

        TextView timeView = this.timeView;
        // When showTime is false, the time view is hidden but its text is not cleared. The old
        // text is replaced the next time bind runs with showTime true.
        if(showTime){
            DateFormatter formatter = DateFormatter.INSTANCE;
            String time = DateFormatter.formatTicketComment(model.getCreatedNotFilltered());
            timeView.setText(time);
            ExtenstionsKt.makeVisible(timeView);
        }else{
            ExtenstionsKt.makeGone(timeView);
        }

        kotlin.Lazy avatarView = this.dispatcherAvatarView;
        if(showAvatar){
            ImageView view = (ImageView)avatarView.getValue();
            ExtenstionsKt.makeVisible(view);
        }else{
            ImageView view = (ImageView)avatarView.getValue();
            ExtenstionsKt.makeInvisible(view);
        }
    }

}
