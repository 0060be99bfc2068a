package dialogs;

/**
 * Told by a dialog what became of it; the tag names the dialog. Cancel and dismiss are optional.
 */
public interface DialogResultListener {
    void onDialogResult(String tag);

    default void onDialogCancelled(String tag) {
    }

    default void onDialogDismissed(String tag) {
    }
}
