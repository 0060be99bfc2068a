package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a user text comment; only the date and text views are kept, both resolved lazily.
 */
public final class CommentUserViewHolder extends RecyclerView.ViewHolder {

    public final View view;
    public final qd.c_2 dateView;
    public final qd.c_2 mainCommentTextView;

    public CommentUserViewHolder(View itemView){
        super(itemView);

        this.view = itemView;
        dateView = kotlin.a_2.c(new TicketCommentUserViewHolder$dateView$2(this));
        mainCommentTextView = kotlin.a_2.c(new TicketCommentUserViewHolder$mainCommentTextView$2(this));
    }

}
