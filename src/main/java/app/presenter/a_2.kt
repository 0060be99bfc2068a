/*
 * Function object that returns the wrapped HTTPS connection's input stream when invoked, which
 * opens the response if needed.
 */
package app.presenter

import java.io.InputStream
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Lambda

private class a_2(private val connection: HttpsURLConnection) : Lambda<InputStream?>(0), Function0<InputStream?> {

    override operator fun invoke() = connection.inputStream

}
