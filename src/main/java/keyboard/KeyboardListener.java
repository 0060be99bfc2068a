package keyboard;

/**
 * Set on a KeyboardEditText by the dialog that owns it; a back press that closes the keyboard
 * clears the field's focus and tells that dialog.
 */
public interface KeyboardListener {
}
