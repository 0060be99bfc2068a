/*
 * Bottom-sheet page that loads redirectUrl from the navigation arguments in a WebView with
 * JavaScript on. CaptchaWebViewClient sends every URL the page tries to open to shouldOverrideUrl.
 * That method turns the success and fail URL prefixes from ServerRepository into navigation, hands
 * tel: and mailto: links to the system, and loads anything else in the same WebView. The loader
 * stays visible until a page finishes loading, and the back key walks the web history before
 * leaving the sheet.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.fragments

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository
import rentato.ru.residentcabinetandroid.databinding.WebViewFragmentBinding
import rentato.ru.residentcabinetandroid.hideView
import rentato.ru.residentcabinetandroid.showView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.BottomSheetFragment as BaseBottomSheetFragment
import ui.WebViewFragmentArgs

class WebViewFragment : BaseBottomSheetFragment() {

    private val binding by viewBinding<WebViewFragmentBinding>()

    override val layoutId: Int
        get() = R.layout.web_view_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet cannot be hidden by a swipe, so the ways out are the back key and the success
        // and fail redirects; the !! throws if the dialog or its sheet view is missing.
        val bottomSheet = bottomSheetDialog?.findViewById<FrameLayout?>(R.id.design_bottom_sheet)!!
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.isHideable = false

        with(binding.webView) {
            settings.javaScriptEnabled = true
            webViewClient = CaptchaWebViewClient(this@WebViewFragment, binding)
            loadUrl(WebViewFragmentArgs.fromBundle(requireArguments()).redirectUrl)
        }

        // Loading is asynchronous, so showing the loader after loadUrl still comes before
        // onPageFinished hides it.
        showView(binding.loader.root)
        // Back acts only on the key up event with KEYCODE_BACK, so one press steps back once;
        // returning true for all keys also stops the dialog's default
        // handling.
        dialog!!.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {

                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        findNavController().navigateUp()
                    }
                }
                return true
            }
        })
    }

    /**
     * Any non-empty URL returns true, so the WebView never navigates by itself; ordinary links are
     * reloaded explicitly in the last branch, while null or empty returns false and leaves the
     * WebView's default handling.
     */
    fun shouldOverrideUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false

        // A null fromScreen is sent on as "meter", so the success dialog always receives a value.
        if (url.startsWith(ServerRepository.successUrl)) {
            if (getFromScreen() == null) {
                findNavController().navigate(
                    R.id.action_webViewFragment_to_successAddOrderBottomSheetDialog,
                    bundleOf("fromScreen" to "meter"))
            } else {
                findNavController().navigate(
                    R.id.action_webViewFragment_to_successAddOrderBottomSheetDialog,
                    bundleOf("fromScreen" to getFromScreen()))
            }
        } else if (url.startsWith(ServerRepository.failUrl)) {
            // about:blank replaces the fail page first; with no fromScreen the result
            // "web_view_error_payment_meter" with an empty bundle goes to the previous screen,
            // otherwise the service card reopens with isReload true and both categories from the
            // arguments.
            binding.webView.loadUrl("about:blank")
            if (getFromScreen() == null) {
                setFragmentResult("web_view_error_payment_meter", bundleOf())
                findNavController().navigateUp()
            } else {
                findNavController().navigate(
                    R.id.action_webViewFragment_to_serviceCardBottomSheetDialog,
                    bundleOf(
                        "isReload" to true,
                        "fromScreen" to getFromScreen(),
                        "parentCategory" to WebViewFragmentArgs.fromBundle(requireArguments()).parentCategory,
                        "category" to WebViewFragmentArgs.fromBundle(requireArguments()).category
                    ))
            }
        } else if (url.startsWith("tel:")) {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse(url)
            }
            startActivity(intent)
        } else if (url.startsWith("mailto:")) {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse(url)
            }
            startActivity(intent)
        }
        else {
            binding.webView.loadUrl(url)
        }
        return true
    }

    /**
     * The arguments are parsed again on each call, and the fail branch calls this up to twice.
     */
    fun getFromScreen(): String? {
        return WebViewFragmentArgs.fromBundle(requireArguments()).fromScreen
    }

    /**
     * Receives the fragment and binding explicitly even though, as an inner class, it could reach
     * them directly.
     */
    inner class CaptchaWebViewClient(
        val webViewFragment: WebViewFragment,
        val binding: WebViewFragmentBinding
    ) : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            return webViewFragment.shouldOverrideUrl(url)
        }

        /**
         * This fires for every finished page, about:blank included, but the loader is shown only
         * once, so later page loads run without it.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            hideView(binding.loader.root)
        }
    }
}
