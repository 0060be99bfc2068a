/*
 * Configures Conscrypt sockets by enabling session tickets and setting application protocols, and
 * reads the negotiated protocol back.
 */
package app.tls

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import qd.f_2
import ue.g_2
import app.tls.l_2

internal class ConscryptSocketAdapter : l_2 {
    override fun a(sslSocket: SSLSocket) = Conscrypt.isConscrypt(sslSocket)

    override fun d(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<*>,
    ) {
        // Sockets that are not Conscrypt sockets are skipped without error.
        if (a(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, f_2.w(protocols).toTypedArray())
        }
    }

    /**
     * Returns null for sockets that are not Conscrypt sockets instead of failing.
     */
    override fun b(sslSocket: SSLSocket) = if (a(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null

    override fun c() = g_2.d

    companion object {
        val sdkCheck = f_2(28, 0)
        val conscryptSupport = ConscryptSupport()
    }
}
