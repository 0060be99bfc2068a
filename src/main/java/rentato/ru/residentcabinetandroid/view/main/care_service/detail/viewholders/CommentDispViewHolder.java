package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a dispatcher text comment; the avatar, date, text and spacer views are resolved lazily on
 * first access.
 */
public final class CommentDispViewHolder extends RecyclerView.ViewHolder {

    public final View view;

    public final qd.c_2 dispatcherAvatarView;
    public final qd.c_2 dateView;
    public final qd.c_2 mainCommentTextView;
    public final qd.c_2 space;

    public CommentDispViewHolder(View itemView){
        super(itemView);
        this.view = itemView;

        dispatcherAvatarView = kotlin.a_2.c(new TicketCommentDispViewHolder$dispatcherAvatarView$2(this));
        dateView = kotlin.a_2.c(new TicketCommentDispViewHolder$dateView$2(this));
        mainCommentTextView = kotlin.a_2.c(new TicketCommentDispViewHolder$mainCommentTextView$2(this));
        space = kotlin.a_2.c(new TicketCommentDispViewHolder$space$2(this));
    }

}
