/*
 * Holds a comment-list item whose date and comment text views are each Lazy, resolved on first
 * getValue by their initializers; there is no bind method, so callers fill these views themselves.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CommentUserViewHolder extends RecyclerView.ViewHolder {

    public final View view;
    public final kotlin.Lazy dateView;
    public final kotlin.Lazy mainCommentTextView;

    public CommentUserViewHolder(View itemView){
        super(itemView);

        this.view = itemView;
        dateView = kotlin.LazyKt.lazy(new CommentUserTimeViewInitializer(this));
        mainCommentTextView = kotlin.LazyKt.lazy(new CommentUserTextViewInitializer(this));
    }

}
