/*
 * Holds one notification row and finds its child views lazily. Each kotlin.Lazy runs its lookup on
 * the first getValue and then keeps the result, so repeated binds of a recycled holder reuse the
 * same views. The adapter reference lets binding compare the row position with the adapter's item
 * count to hide the divider on the last row.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.fragments;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public final class NotificationsViewHolder extends RecyclerView.ViewHolder {
    /**
     * The owning adapter, read during binding to check whether this row is the last one.
     */
    public final NotificationsAdapter adapter;
    public final View view;
    public final kotlin.Lazy button = kotlin.LazyKt.lazy(new NotificationsViewHolderButton(this));
    public final kotlin.Lazy title = kotlin.LazyKt.lazy(new NotificationsViewHolderTitle(this));
    public final kotlin.Lazy date = kotlin.LazyKt.lazy(new NotificationsViewHolderDate(this));
    public final kotlin.Lazy subTitle = kotlin.LazyKt.lazy(new NotificationsViewHolderSubTitle(this));
    public final kotlin.Lazy icon = kotlin.LazyKt.lazy(new NotificationsViewHolderIcon(this));
    public final kotlin.Lazy divider = kotlin.LazyKt.lazy(new NotificationsViewHolderDivider(this));
    public final kotlin.Lazy notifCounter = kotlin.LazyKt.lazy(new NotificationsViewHolderCounter(this));
    public final kotlin.Lazy notifClip = kotlin.LazyKt.lazy(new NotificationsViewHolderClip(this));
    public final kotlin.Lazy rootView = kotlin.LazyKt.lazy(new NotificationsViewHolderRootView(this));

    public NotificationsViewHolder(NotificationsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.view = view;
    }

    /**
     * This is a typed shortcut for the lazy button view, so each call after the first returns the
     * cached Button.
     */
    public final Button getButton() {
        return (Button) button.getValue();
    }
}
