package app.ui.scroll;

/**
 * Marks the screen that the notification rows report their clicks to; each click casts it back to
 * that screen.
 */
public interface NotificationClickListener {
}
