/*
 * Static wrappers that make ShortcutInfo builders with the fixed ids "id1" and "id3", publish a
 * list as the app's dynamic shortcuts, and set accepted content MIME types on an EditorInfo.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;

public abstract class ShortcutCompatHelper {

    public static ShortcutInfo.Builder createPrimaryShortcutBuilder(Context context) {
        // Shortcuts built with the same id replace one another, so repeated calls update one
        // shortcut rather than adding more.
        return new ShortcutInfo.Builder(context, "id1");
    }

    public static ShortcutInfo.Builder createDynamicShortcutBuilder(Context context) {
        return new ShortcutInfo.Builder(context, "id3");
    }

    public static void applyDynamicShortcuts(ShortcutManager manager, ArrayList shortcuts) {
        // setDynamicShortcuts replaces the whole dynamic set, so any shortcut missing from the
        // list is removed.
        manager.setDynamicShortcuts(shortcuts);
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        // Stores the array reference itself, so later changes to the array are seen through
        // editorInfo.
        editorInfo.contentMimeTypes = contentMimeTypes;
    }

    public static void doNothing() {
    }
}
