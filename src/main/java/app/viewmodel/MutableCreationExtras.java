/*
 * Holds extras keyed by ExtrasKey that can be read and changed after creation, starting from a
 * copy of another UploadItem's entries.
 */
package app.viewmodel;

public final class MutableCreationExtras extends UploadItem {
    public MutableCreationExtras(UploadItem uploadItem) {
        kotlin.coroutines.a_2.g("initialExtras", uploadItem);
        this.extras.putAll(uploadItem.extras);
    }

    public final Object getExtra(ExtrasKey extrasKey) {
        return this.extras.get(extrasKey);
    }

    /**
     * Writes only to this instance's own map, never to the source it was copied from.
     */
    public final void putExtra(ExtrasKey extrasKey, Object obj) {
        this.extras.put(extrasKey, obj);
    }

    /**
     * The int argument is ignored; the instance starts from EmptyExtras.INSTANCE's entries.
     */
    public MutableCreationExtras(int i) {
        this(EmptyExtras.INSTANCE);
    }
}
