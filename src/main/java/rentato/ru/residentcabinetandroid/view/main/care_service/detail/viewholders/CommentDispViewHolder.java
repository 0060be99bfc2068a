/*
 * Holds a comment-list item with four Lazy parts: avatar, date, comment text and a space element.
 * Each initializer runs only on the first getValue of its field, so parts a caller never reads are
 * never resolved. The holder has no bind logic, so callers read these fields and fill them.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CommentDispViewHolder extends RecyclerView.ViewHolder {

    public final View view;

    public final kotlin.Lazy dispatcherAvatarView;
    public final kotlin.Lazy dateView;
    public final kotlin.Lazy mainCommentTextView;
    public final kotlin.Lazy space;

    public CommentDispViewHolder(View itemView){
        super(itemView);
        this.view = itemView;

        dispatcherAvatarView = kotlin.LazyKt.lazy(new CommentDispAvatarViewInitializer(this));
        dateView = kotlin.LazyKt.lazy(new CommentDispTimeViewInitializer(this));
        mainCommentTextView = kotlin.LazyKt.lazy(new CommentDispTextViewInitializer(this));
        space = kotlin.LazyKt.lazy(new CommentDispSpaceInitializer(this));
    }

}
