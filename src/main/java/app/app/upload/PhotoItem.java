/*
 * Carries one photo's Uri in a final field set at construction.
 */
package app.app.upload;

import android.net.Uri;

public final class PhotoItem {
    public final Uri uri;

    public PhotoItem(Uri uri) {
        this.uri = uri;
    }
}
