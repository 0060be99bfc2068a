package upload

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * Request body that streams a picked file from its content uri; without a given media type the
 * content resolver's type is sent. A file that can't be read is reported to [onError] and fails
 * the request.
 */
class UriRequestBody(
    private val uri: Uri,
    context: Context,
    private val mediaType: MediaType? = null,
    private val onError: ((Throwable) -> Unit)? = null
) : RequestBody() {
    private val resolver = context.applicationContext.contentResolver

    constructor(fragment: Fragment, uri: Uri, mediaType: MediaType?) : this(uri, fragment.requireContext(), mediaType)

    override fun contentType(): MediaType? = mediaType ?: resolver.getType(uri)?.toMediaTypeOrNull()

    override fun contentLength(): Long =
        try {
            resolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
        } catch (e: Exception) {
            -1L
        }

    override fun writeTo(sink: BufferedSink) {
        try {
            val input = resolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
            input.use { sink.writeAll(it.source()) }
        } catch (e: Exception) {
            onError?.invoke(e)
            throw e
        }
    }
}
