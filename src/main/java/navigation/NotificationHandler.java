package navigation;

/**
 * Marks the sheet that the notification item's buttons report to; each button casts it back to
 * that sheet.
 */
public interface NotificationHandler {
}
