/*
 * Holds a comment-list item whose date view is a Lazy, resolved by CommentDispDateViewInitializer
 * on the first getValue; the holder has no bind method, so callers fill it.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CommentDispDateViewHolder extends RecyclerView.ViewHolder {

    public final View view;
    public final kotlin.Lazy dateView;

    public CommentDispDateViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        dateView = kotlin.LazyKt.lazy(new CommentDispDateViewInitializer(this));
    }

}
