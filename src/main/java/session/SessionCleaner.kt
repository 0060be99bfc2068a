package session

import android.content.Context

/**
 * Clears what the app cached for the previous address once the first address is chosen: the
 * files in the app's cache directory.
 */
class SessionCleaner(private val context: Context) {

    fun clear() {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
