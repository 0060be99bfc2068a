package dialogs;

/**
 * Holder kept by NewMainActivity for dialog callbacks; it has no members of its own.
 */
public final class DialogCallbacks {
}
