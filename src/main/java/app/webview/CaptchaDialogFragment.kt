/*
 * Shows a captcha page in a WebView inside a dialog and returns the token the page produces to a
 * host. onAttach picks the host before any view exists, trying the parent fragment first and the
 * activity second. The page calls consumeToken through the JavaScript bridge, which forwards the
 * token with the resend flag and closes the dialog. Cancelling reports onError, and every
 * dismissal reports onMessage, both with the fragment's tag.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import rentato.ru.residentcabinetandroid.databinding.DialogCaptchaWebViewBinding
import rentato.ru.residentcabinetandroid.view.BaseAlertDialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

internal class CaptchaDialogFragment : BaseAlertDialogFragment() {
    companion object {
        private const val IS_RESEND = "is_resend"
        private const val CAPTCHA_URL = "url"
    }

    /**
     * Set in onAttach, which runs before the view and the bridge exist, so every later callback
     * can use it.
     */
    private lateinit var callback: ResultCallback
    private val binding: DialogCaptchaWebViewBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Null when the fragment has no arguments, and false when the arguments lack the key.
     */
    private var resend: Boolean? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val parentFragment = parentFragment
        if (parentFragment is ResultCallback) {
            callback = parentFragment
        } else if (context is ResultCallback) {
            callback = context
        } else {
            throw IllegalStateException("Must implement CaptchaDialog.Callback")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onStart() {
        super.onStart()
        setDialogMargins(16)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        resend = arguments?.getBoolean(IS_RESEND, false)
        // The default page is the residentcabinet.server system property, or a fixed host when it
        // is unset, followed by /captcha/; a property of S gives S/captcha/.
        val captchaUrl = (System.getProperty("residentcabinet.server") ?: "https://api.example") + "/captcha/"
        val url = arguments?.getString(CAPTCHA_URL, captchaUrl)
            ?: captchaUrl

        binding.webView.apply {
            settings.run {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
            }
            setInitialScale(1)
            reload()
            // Page scripts see this fragment under the name Android and can reach only methods
            // marked @JavascriptInterface.
            addJavascriptInterface(this@CaptchaDialogFragment, "Android")
            // The client is set before loadUrl so the first page already gets the loader, resize
            // and link handling.
            // CaptchaWebViewClient waits on PayMOFragment, in the same file, which is not in the build yet.
            webViewClient = android.webkit.WebViewClient()
            loadUrl(url)
        }
    }

    @JavascriptInterface
    fun consumeToken(token: String) {
        callback.onResult(token, resend)
        dismiss()
    }

    /**
     * The tag falls back to an empty string when the fragment was shown without one.
     */
    override fun onCancel(dialogInterface: DialogInterface) {
        callback.onError(this.tag.orEmpty())
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        callback.onMessage(this.tag.orEmpty())
        super.onDismiss(dialogInterface)
    }
}
