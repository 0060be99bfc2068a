package rentato.ru.residentcabinetandroid.view.main.notifications.fragments;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.q1_2;

/**
 * Holds one notification row. Each child view is looked up lazily on first access, so a field
 * costs nothing until the adapter binds it.
 */
public final class NotificationsViewHolder extends q1_2 {
    public final NotificationsAdapter adapter;
    public final View view;
    public final lazy.LazyValue button = kotlin.a_2.c(new PaginationAdapter$NotificationsViewHolder$button$2(this));
    public final lazy.LazyValue title = kotlin.a_2.c(new PaginationAdapter$NotificationsViewHolder$title$2(this));
    public final lazy.LazyValue date = kotlin.a_2.c(new PaginationAdapter$NotificationsViewHolder$date$2(this));
    public final lazy.LazyValue subTitle = kotlin.a_2.c(new PaginationAdapter$NotificationsViewHolder$subTitle$2(this));
    public final lazy.LazyValue icon = kotlin.a_2.c(new PaginationAdapter$NotificationsViewHolder$icon$2(this));
    public final lazy.LazyValue divider = kotlin.a_2.c(new PaginationAdapter$NotificationsViewHolder$divider$2(this));
    public final lazy.LazyValue notifCounter = kotlin.a_2.c(new PaginationAdapter$NotificationsViewHolder$notifCounter$2(this));
    public final lazy.LazyValue notifClip = kotlin.a_2.c(new PaginationAdapter$NotificationsViewHolder$notifClip$2(this));
    public final lazy.LazyValue rootView = kotlin.a_2.c(new PaginationAdapter$NotificationsViewHolder$rootView$2(this));

    public NotificationsViewHolder(NotificationsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.view = view;
    }

    /**
     * Every button setup and click wiring in the adapter goes through this accessor, so the cast
     * to Button must match the view it resolves.
     */
    public final Button getButton() {
        return (Button) button.getValue();
    }
}
