package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a date separator row in the dispatcher comment list; its date view is resolved lazily.
 */
public final class CommentDispDateViewHolder extends RecyclerView.ViewHolder {

    public final View view;
    public final qd.c_2 dateView;

    public CommentDispDateViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        dateView = kotlin.a_2.c(new TicketCommentDispDateViewHolder$dateView$2(this));
    }

}
