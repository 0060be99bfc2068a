/*
 * Sets application protocols on Bouncy Castle JSSE sockets through their parameters object and
 * reads the negotiated protocol back.
 */
package app.tls

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import qd.f_2
import ue.d_2
import app.tls.l_2

internal class BouncyCastleSocketAdapter : l_2 {
    override fun a(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    override fun d(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<*>,
    ) {
        // Sockets that are not BCSSLSocket are left untouched.
        if (a(sslSocket)) {
            val sslParameters = (sslSocket as BCSSLSocket).parameters
            sslParameters.applicationProtocols = f_2.w(protocols).toTypedArray()
            // The edited parameters are written back so the protocol list takes effect.
            sslSocket.parameters = sslParameters
        }
    }

    override fun b(sslSocket: SSLSocket): String? {
        // This cast does not check a first, so the socket must be a BCSSLSocket.
        val protocol = (sslSocket as BCSSLSocket).applicationProtocol
        return when (protocol) {
            null, "" -> null
            else -> protocol
        }
    }

    override fun c() = d_2.d.I()

    companion object {
        val sdkCheck = f_2(27, 0)
        val bcSupport = BouncyCastleSupport()
    }
}
