/*
 * Validates a server certificate chain for a hostname through the platform's
 * X509TrustManagerExtensions and returns the chain it built.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import za.f_2

class AndroidCertificateCleaner(
    private val trustManager: X509TrustManager,
    private val extensions: X509TrustManagerExtensions,
) : f_2() {
    override fun b(
        hostname: String,
        chain: List<Certificate>,
    ): List<Certificate> {
        try {
            // Every element must be an X509Certificate. A rejected chain is rethrown as
            // SSLPeerUnverifiedException, with the CertificateException as its cause.
            @Suppress("UNCHECKED_CAST")
            return extensions.checkServerTrusted((chain as List<X509Certificate>).toTypedArray(), "RSA", hostname)
        } catch (ce: CertificateException) {
            throw SSLPeerUnverifiedException(ce.message).apply { initCause(ce) }
        }
    }

    /**
     * Equality and the hash depend only on the identity of trustManager; extensions is ignored.
     */
    override fun equals(other: Any?): Boolean = other is AndroidCertificateCleaner && other.trustManager === this.trustManager

    override fun hashCode(): Int = System.identityHashCode(trustManager)
}
