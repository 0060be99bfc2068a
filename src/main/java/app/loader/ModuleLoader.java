/*
 * Strategy for deciding between local and remote module versions.
 */
package app.loader;

import android.content.Context;

import dynamite.LoadResult;

public interface ModuleLoader {
    LoadResult loadModule(Context context, String str, VersionSource versionSource);
}
