/*
 * Three WebViewClient subclasses shape page handling for different screens. CaptchaWebViewClient
 * hides the dialog's loader after each page, hands every navigation to an ACTION_VIEW intent, and
 * enlarges the container once the captcha image loads. The other two pass navigation decisions to
 * their fragments for both the request overload and the string overload. WebViewFragmentClient2
 * also decides on certificate errors, and proceeds only when a supplied trust manager accepts the
 * server certificate.
 */
package app.webview

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import rentato.ru.residentcabinetandroid.databinding.DialogCaptchaWebViewBinding
import rentato.ru.residentcabinetandroid.databinding.WebViewFragmentBinding
import rentato.ru.residentcabinetandroid.hideLoader
import rentato.ru.residentcabinetandroid.view.main.marketplace.fragments.WebViewFragment
import rentato.ru.residentcabinetandroid.view.main.paymoweb.PayMOFragment
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class CaptchaWebViewClient(private val binding: DialogCaptchaWebViewBinding, private val webView: WebView) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        binding.loaderBinding.root.hideLoader()
    }

    /**
     * Always returns true, so the WebView never follows a link itself; a null request gives the
     * text null, which is still parsed and sent.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url
        val text = uri.toString()
        val context = webView.context
        if (context != null) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(text)))
        }
        return true
    }

    @Suppress("DEPRECATION")
    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        if (url?.contains("captchaimg") == true) binding.run {
            // Seventy percent of the display height: a 2000-pixel display gives 1400.0, which
            // toInt truncates to 1400, and the width matches the parent.
            val height = (Resources.getSystem().displayMetrics.heightPixels) * 0.7
            val params =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
            webContainer.layoutParams = params
        }
    }

}
class CaptchaWebViewClientSumed(
    private val fragment: WebViewFragment,
    private val binding: WebViewFragmentBinding
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        binding.loader.root.hideLoader()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return fragment.shouldOverrideUrl(request?.url.toString())
    }

    /**
     * Older Android versions call this string overload, and it gets the same decision as the
     * request overload.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return fragment.shouldOverrideUrl(url)
    }
}
class WebViewFragmentClient2(
    private val fragment: PayMOFragment,
    private val trustManagerFactory: TrustManagerFactory
) : WebViewClient() {
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Starts false, so every path below that fails ends in cancel.
        var isMinCertValid = false
        // An untrusted certificate is accepted only if one of the supplied trust managers validates it.
        if (error.primaryError == SslError.SSL_UNTRUSTED && !error.hasError(SslError.SSL_IDMISMATCH)) {
            // Reached only for a primary SSL_UNTRUSTED error without a host-name mismatch; any
            // other primary error is cancelled.
            val certificate: SslCertificate = error.certificate
            val issuedTo = certificate.issuedTo.dName

            try {
                // The X509Certificate is read from SslCertificate's private mX509Certificate
                // field; a missing field or a null value throws, the outer catch swallows it, and
                // the load is cancelled.
                val field = certificate.javaClass.getDeclaredField("mX509Certificate")
                field.isAccessible = true
                val rawCerts = arrayOf(field.get(certificate) as X509Certificate)
                val trustManagers = trustManagerFactory.trustManagers
                for (trustManager in trustManagers) {
                    if (trustManager is X509TrustManager) {
                        try {
                            // checkServerTrusted throws on rejection, so a rejecting manager just
                            // passes control to the next one; the first manager that accepts ends
                            // the loop.
                            trustManager.checkServerTrusted(rawCerts, "generic")
                            isMinCertValid = true
                            break
                        } catch (e: Exception) {
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        if (isMinCertValid) {
            handler.proceed()
        } else {
            handler.cancel()
        }
    }
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return PayMOFragment.handleUrlLoading(fragment, request?.url.toString())
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return PayMOFragment.handleUrlLoading(fragment, url)
    }
}
