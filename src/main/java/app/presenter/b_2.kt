/*
 * Function object that returns the wrapped HTTPS connection's error stream when invoked; this is
 * null when no error body exists.
 */
package app.presenter

import java.io.InputStream
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Lambda

private class b_2(private val connection: HttpsURLConnection) : Lambda<InputStream?>(0), Function0<InputStream?> {

    override operator fun invoke() = connection.errorStream

}
