/*
 * Supplies local and remote version numbers for a named module; ConfigHandler treats 0 as none.
 */
package app.loader;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String str);

    int getRemoteVersion(Context context, String str, boolean z);
}
