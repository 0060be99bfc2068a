/*
 * Adapts SSL sockets that Android's SSLSockets API supports. It writes the application protocol
 * list through SSLParameters and reads back the negotiated protocol.
 */
package app.tls

import android.net.ssl.SSLSockets
import java.io.IOException
import javax.net.ssl.SSLSocket
import k0.s1_2
import qd.e_2
import qd.f_2
import app.tls.l_2

internal class AndroidSocketAdapter : l_2 {
    override fun a(sslSocket: SSLSocket) = SSLSockets.isSupportedSocket(sslSocket)

    override fun d(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<*>,
    ) {
        try {
            s1_2.p(sslSocket)
            // SSLParameters is returned as a copy, so it must be written back for the new
            // protocols to apply.
            val sslParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols = f_2.w(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }

    override fun b(sslSocket: SSLSocket): String? {
        val protocol = sslSocket.applicationProtocol
        return when (protocol) {
            // An empty protocol string is reported as null, the same as no negotiated protocol.
            null, "" -> null
            else -> protocol
        }
    }

    override fun c() = sdkCheck.u()

    companion object {
        val sdkCheck = e_2(26, 0)
    }
}
