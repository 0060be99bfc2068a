package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a date separator row in the user comment list; its date view is resolved lazily.
 */
public final class CommentUserDateViewHolder extends RecyclerView.ViewHolder {

    public final View view;
    public final qd.c_2 dateView;

    public CommentUserDateViewHolder(View itemView){
        super(itemView);
        this.view = itemView;
        dateView = kotlin.a_2.c(new TicketCommentUserDateViewHolder$dateView$2(this));
    }

}
