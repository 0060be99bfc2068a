package app.data;

/**
 * The screen that shows one receipt's breakdown; the rows of its list reach it through the
 * adapter's callback.
 */
public interface ReceiptActionsCallback {
}
