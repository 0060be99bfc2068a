/*
 * Runs one payment inside the app: it settles an amount, asks PayMOVM to create a payment, then
 * either shows the returned redirect page in the embedded WebView or, for SBP, hands that URL to
 * an external app. The amount comes from the navigation arguments, or, when the argument equals
 * the sentinel, from SumDialog, whose result arrives through onPayment. Three LiveData observers
 * registered in onViewCreated drive the rest: errorState shows retry snackbars,
 * paymentSerializerValue opens the page, and detailAccountLoaded reports analytics, flags data for
 * refresh and pops back. handleUrlLoading maps a URL to a refresh, a new payment, a dial or mail
 * intent, or a WebView load, and is exposed through the companion for callers holding the
 * fragment.
 */
package rentato.ru.residentcabinetandroid.view.main.paymoweb

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository
import rentato.ru.residentcabinetandroid.data.repository.changeAddress.ChangeAddressController
import rentato.ru.residentcabinetandroid.databinding.ActivityWebViewBinding
import rentato.ru.residentcabinetandroid.di.PaymentModules
import rentato.ru.residentcabinetandroid.hideView
import rentato.ru.residentcabinetandroid.roundAmount
import rentato.ru.residentcabinetandroid.view.main.paymentpage.insuranceActualSwitch
import rentato.ru.residentcabinetandroid.view.main.paymentpage.paymentSuccess
import rentato.ru.residentcabinetandroid.setBackClickListener
import rentato.ru.residentcabinetandroid.showErrorSnackbar
import rentato.ru.residentcabinetandroid.showView
import rentato.ru.residentcabinetandroid.toHttpErrorEnum as toHttpError
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import app.generated.AnalyticsReporter
import app.generated.LoadingView
import dialog.ErrorDialogFragment
import dialog.TextInputListener
import app.ui.helpers.FirebaseInitRunnable
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale
import javax.net.ssl.TrustManagerFactory
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment.PayMOCallback
import app.payment.PayMODismissListener
import app.payment.PayMOFragmentArgs
import app.webview.WebViewFragmentClient2 as CaptchaWebViewClient
import org.koin.core.component.inject
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor

/**
 * Hosts the payment flow and acts as its own loading view, text-input listener for the dialogs and
 * payment callback, so the dialogs it opens report straight back to it.
 */
class PayMOFragment :
    BaseFragment(listOf(PaymentModules.payMoModule)),
    LoadingView, TextInputListener, PayMOCallback {

    private val viewModel: PayMOVM by viewModel()

    /**
     * BIND attaches to the view already inflated from getLayoutId, so that layout must stay the
     * one behind ActivityWebViewBinding.
     */
    private val binding: ActivityWebViewBinding by viewBinding(CreateMethod.BIND)

    /**
     * Filled from the navigation argument or later by onPayment; it is rounded before
     * createPayment and formatted unrounded for analytics.
     */
    private var paymentSum: Double = 0.0

    /**
     * True only when the amount was entered in SumDialog; reported as the partial-payment
     * analytics property.
     */
    private var partialPayment: Boolean = false

    /**
     * Set only in renderPaymentPage when the SBP branch wins; nothing here clears it, so later
     * retries and handleUrlLoading keep treating the payment as SBP.
     */
    private var sbpPayment: Boolean = false

    /**
     * Holds the last snackbar from errorState so onDestroyView can dismiss it with the view.
     */
    private var errorSnackbar: Snackbar? = null

    /**
     * A Lazy, so the interactor is resolved on first use in renderPaymentPage rather than at
     * construction.
     */
    private val insuranceInteractorLazy = inject<InsuranceInteractor>()

    /**
     * Looks up the dialog by the same tag showLoading uses; findFragmentByTag returns one match,
     * so each call dismisses at most one dialog.
     */
    override fun hideLoading() {
        childFragmentManager.findFragmentByTag("LoadingDialog")?.let {
            (it as DialogFragment).dismiss()
        }
    }

    /**
     * The host must be NewMainActivity or the cast throws; this restores its demo mode and insets
     * the same way resetActivityState does, before the view goes away.
     */
    override fun onDestroyView() {
        val currentActivity = requireActivity() as NewMainActivity
        currentActivity.showDemoMode()
        currentActivity.applyWindowInsets()
        val currentErrorSnackbar = errorSnackbar
        if (currentErrorSnackbar != null) {
            currentErrorSnackbar.dismiss()
        }
        super.onDestroyView()
    }

    override fun showLoading() {
        LoadingDialog.newInstance(requireContext())
            .show(childFragmentManager, "LoadingDialog")
    }

    /**
     * Every view this fragment inflates gets PayMoStyle, because the returned inflater is cloned
     * onto a themed context.
     */
    override fun getLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.getLayoutInflater(savedInstanceState)
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.PayMoStyle)
        return inflater.cloneInContext(contextThemeWrapper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().setBackClickListener { this.goBack() }

        // The WebView shows an empty page until paymentSerializerValue delivers the redirect URL.
        binding.webView.loadUrl("about:blank")

        viewModel.apply {
            // On any error the loading dialog, progress bar and keyboard are cleared first, so the
            // snackbar is the only thing left on screen.
            errorState.observe(viewLifecycleOwner) { error ->
                with(binding) {
                    hideLoading()
                    TransitionManager.beginDelayedTransition(containerLayout, null)
                    progressBar.hideView()
                    val activity = requireActivity()
                    activity.currentFocus?.let { view ->
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }

                    // The non-null assertion throws if a null error is ever posted; each branch
                    // keeps its snackbar in errorSnackbar.
                    errorSnackbar = when (error!!.toHttpError()) {
                        // Retry rebuilds the payment without the transition; the generic branch
                        // below retries with it.
                        HttpErrorEnum.InternalServerError -> showErrorSnackbar(
                            containerLayout,
                            getString(R.string.internal_server_error),
                            { renderPaymentPage(false) }, getString(R.string.reply),
                            true
                        )
                        HttpErrorEnum.Unauthorized -> showErrorSnackbar(
                            containerLayout,
                            getString(R.string.anuthorized_error), {
                                // Clearing the token and restarting the Firebase init runnable on
                                // its own thread is the action offered for an unauthorized reply.
                                PreferenceRepository
                                    .token = ""
                                Thread(FirebaseInitRunnable(0)).start()
                            }, getString(R.string.snackbar_action),
                            true
                        )
                        else -> showErrorSnackbar(
                            containerLayout, getString(R.string.something_went_wrong),
                            { renderPaymentPage(true) },
                            getString(R.string.reply),
                            true
                        )
                    }
                }
            }
            // Receives the created payment; its redirectUrl is opened externally for SBP or in the
            // WebView otherwise.
            paymentSerializerValue.observe(viewLifecycleOwner) { serializer ->
                if (sbpPayment) {
                    // After the external app is launched, handleUrlLoading is called with
                    // sbpPayment still true, so it goes straight to showLoading and
                    // refreshDetailAccount.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(serializer.redirectUrl)))
                    handleUrlLoading(serializer.redirectUrl)
                } else {
                    with(binding.webView) {
                        setBackClickListener {
                            this@PayMOFragment.goBack()
                        }
                        // The trust store is built from the raw resources listed in
                        // certificateResNames, each read as text, stripped of PEM armour and
                        // Base64-decoded into a DER stream.
                        val certificateFactory = CertificateFactory.getInstance("X.509")!!
                        // Bundled PEM files, stripped to their Base64 body
                        val certificateStreams = certificateResNames.map { name ->
                            Base64.decode(
                                this@PayMOFragment.resources.openRawResource(
                                    this@PayMOFragment.resources.getIdentifier(
                                        name,
                                        "raw", requireActivity().packageName
                                    )
                                ).readBytes()
                                    .toString(StandardCharsets.ISO_8859_1)
                                    .trim()
                                    .replace("\\s+", "")
                                    .replace("\n", "")
                                    .replace("-----BEGIN PUBLIC KEY-----", "")
                                    .replace("-----END PUBLIC KEY-----", "")
                                    .replace("-----BEGIN CERTIFICATE-----", "")
                                    .replace("-----END CERTIFICATE-----", ""),
                                Base64.NO_WRAP
                            ).inputStream()
                        }
                        val trustStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                            // Loading with null creates an empty store; entries cannot be set
                            // before a KeyStore is loaded.
                            load(null, null)
                            certificateStreams.forEachIndexed { index, stream ->
                                val ca = stream.use { certificateFactory.generateCertificate(it) }
                                // map keeps list order, so index pairs each certificate with the
                                // resource name used as its alias.
                                setCertificateEntry(certificateResNames[index], ca)
                            }
                        }
                        // A TrustManagerFactory initialised with only these certificates is handed
                        // to the WebView client together with this fragment.
                        val sslContext = TrustManagerFactory.getInstance(
                            TrustManagerFactory.getDefaultAlgorithm()
                        )
                        sslContext.init(trustStore)
                        webViewClient = CaptchaWebViewClient(this@PayMOFragment, sslContext)
                        // JavaScript is enabled just before loading the redirect page, and the
                        // progress bar is hidden once loading starts.
                        settings.javaScriptEnabled = true
                        loadUrl(serializer.redirectUrl)
                        with(binding) {
                            TransitionManager.beginDelayedTransition(containerLayout, null)
                            progressBar.hideView()
                        }
                    }
                }
            }
            // A true result means the account refresh after payment succeeded; false opens the
            // error dialog.
            detailAccountLoaded.observe(viewLifecycleOwner) { result ->
                if (result) {
                    val propertiesMap: HashMap<String, String> = HashMap<String, String>()
                    // Ruble amount text with two fraction digits
                    val locale = Locale("RU")
                    // Two fraction digits both ways with Russian symbols, so the decimal separator
                    // and grouping come from the locale.
                    val sumFormat = NumberFormat.getInstance(locale) as DecimalFormat
                    sumFormat.maximumFractionDigits = 2
                    sumFormat.minimumFractionDigits = 2
                    sumFormat.decimalFormatSymbols = DecimalFormatSymbols(locale)
                    val sumText = StringBuilder()
                    // The sign is written by hand and the absolute value formatted: -1234.5
                    // becomes a minus, a narrow no-break space, the locale text for 1234,50,
                    // another narrow space and the ruble sign.
                    if (paymentSum < 0.0) {
                        sumText.append("-\u202f")
                    }
                    sumText.append(sumFormat.format(abs(paymentSum)))
                    sumText.append("\u202f")
                    sumText.append("\u20bd")
                    propertiesMap["Сумма"] = sumText.toString()
                    propertiesMap["Частичная оплата"] = if (partialPayment) "Да" else "Нет"
                    // Source-page value is chosen by the isDetailReceipt navigation argument.
                    propertiesMap["Страница-источник"] =
                        if (PayMOFragmentArgs.fromBundle(requireArguments()).isDetailReceipt)
                            "Вкладка оплаты"
                        else "Раскрытая квитанция"

                    AnalyticsReporter.instance.reportEvent("Осуществлен платеж", propertiesMap)

                    // Sets paymentSuccess on paymentInteractor before leaving the screen.
                    paymentInteractor.paymentSuccess = true

                    // If the loading dialog is still up, it gets PayMODismissListener and is
                    // dismissed allowing state loss, which avoids an exception after the state was
                    // saved; both branches then flag refresh and pop back.
                    val fragment = childFragmentManager.findFragmentByTag("LoadingDialog")
                    if (fragment != null) {
                        val dialog = (fragment as DialogFragment).dialog
                        dialog?.setOnDismissListener(PayMODismissListener(this@PayMOFragment))
                        fragment.dismissAllowingStateLoss()
                        markPaymentUpdated()
                        goBack()
                    } else {
                        markPaymentUpdated()
                        goBack()
                    }
                    markPaymentUpdated()
                } else {
                    // An earlier error dialog is removed first so only one is shown under the
                    // ErrorDialog tag that onMessage checks.
                    childFragmentManager.findFragmentByTag("ErrorDialog")?.let { dialog ->
                        (dialog as DialogFragment).dismiss()
                    }
                    with(
                        ErrorDialogFragment.newInstance(
                            requireContext(),
                            errorTitle = R.string.something_went_wrong_message,
                            errorMessage = R.string.pay_mo_error_subtitle,
                            actionButtonText = R.string.close
                        )
                    ) {
                        this.isCancelable = true
                        this.show(this@PayMOFragment.childFragmentManager, "ErrorDialog")
                    }
                }
            }
        }

        // The argument is a Float; Double.MIN_VALUE converted to Float rounds to 0.0f, so a zero
        // sum takes the SumDialog branch and marks the payment partial.
        paymentSum = PayMOFragmentArgs.fromBundle(requireArguments()).summ.toDouble()
        if (PayMOFragmentArgs.fromBundle(requireArguments()).summ != Double.MIN_VALUE.toFloat()) {
            renderPaymentPage(true)
        } else {
            partialPayment = true
            // The dialog reports through this fragment; its tag is the one onPayment dismisses and
            // onMessage reacts to.
            SumDialog().apply { listener = this@PayMOFragment }.show(childFragmentManager, "SumDialog")
        }
    }

    fun goBack() {
        findNavController().popBackStack()
    }

    override fun onTextChanged(text: String?) = Unit

    override fun onErrorMessage(errorMessage: String?) = Unit

    /**
     * A message naming either dialog tag closes the whole payment screen.
     */
    override fun onMessage(message: String?) {
        if (message == "ErrorDialog" || message == "SumDialog") {
            goBack()
        }
    }

    fun resetActivityState() {
        val currentActivity = requireActivity() as NewMainActivity
        currentActivity.showDemoMode()
        currentActivity.applyWindowInsets()
    }

    /**
     Flags the payment and dashboard data for refresh.
    */
    private fun markPaymentUpdated() {
        ChangeAddressController.setPaymentUpdate(true)
        ChangeAddressController.setDashboardUpdate(true)
    }

    /**
     * Shared by the first load, onPayment and the retry actions; each call asks the view model for
     * a new payment.
     */
    private fun renderPaymentPage(withAnim: Boolean) {
        with(binding) {
            if (withAnim) TransitionManager.beginDelayedTransition(containerLayout, null)
            progressBar.showView()

            val urlParams = arrayListOf<String>()

            // The insurance service code becomes the only URL parameter, and is sent only when
            // insuranceActualSwitch is on.
            if (PayMOFragmentArgs.fromBundle(requireArguments()).insuranceServiceCode?.isNotEmpty() == true) {
                urlParams.add(PayMOFragmentArgs.fromBundle(requireArguments()).insuranceServiceCode ?: "")
            }

            // Google Pay wins when both the account and preferences allow it, then SBP if enabled,
            // otherwise regular payment.
            val paymentMethod =
                if (paymentInteractor.isGooglePayAvailableOnThisAccount() &&
                    PreferenceRepository.isGooglePayEnabled
                )
                    "google_pay"
                else if (PreferenceRepository.isSbpPayEnabled) {
                    sbpPayment = true
                    "sbp"
                } else
                    "regular_pay"

            viewModel.apply {
                    // The amount is rounded with roundAmount before it goes to createPayment.
                    createPayment(
                        paymentSum.roundAmount(),
                        "", paymentMethod,
                        if (insuranceInteractorLazy.value.insuranceActualSwitch) urlParams else arrayListOf()
                    )
            }
        }
    }

    // Returns true when the URL was handled here
    private fun handleUrlLoading(url: String?): Boolean {
        // Null or empty URLs return false and change nothing.
        if (url != null && url.isNotEmpty()) {
            when {
                // Branch order matters: a URL containing the success marker, or any URL while
                // sbpPayment is set, is treated as a finished payment, even if it also matches a
                // later case.
                url.contains(ServerRepository.successUrl) || sbpPayment -> {
                    showLoading()
                        viewModel.refreshDetailAccount()
                }
                // A fail URL starts a fresh payment with the transition.
                url.contains(ServerRepository.failUrl) -> renderPaymentPage(true)
                // Phone and mail links leave the WebView through ACTION_DIAL and ACTION_SENDTO
                // intents.
                url.contains("tel:") -> {
                    Intent(Intent.ACTION_DIAL).let {
                        it.data = Uri.parse(url)
                        startActivity(it)
                    }
                }
                url.contains("mailto:") -> {
                    Intent(Intent.ACTION_SENDTO).let {
                        it.data = Uri.parse(url)
                        startActivity(it)
                    }
                }
                else -> binding.webView.loadUrl(url)
            }
            // Every non-empty URL counts as handled, including the ones loaded back into the
            // WebView.
            return true
        }
        return false
    }

    /**
     * Called with the amount entered in SumDialog; the dialog is closed and a payment is created
     * without the transition.
     */
    override fun onPayment(amount: Double, orderId: String?) {
        paymentSum = amount
        childFragmentManager.findFragmentByTag("SumDialog")?.let {
            (it as DialogFragment).dismiss()
        }
        renderPaymentPage(false)
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        (requireActivity() as NewMainActivity).applyStatusBarDelayed(true)
    }

    override fun onInitialize() {
        (requireActivity() as NewMainActivity).applyStatusBarDelayed(true)
    }

    /**
     * Must match the layout that ActivityWebViewBinding binds to.
     */
    override fun getLayoutId(): Int = R.layout.activity_web_view

    override fun onTeardown() {}

    companion object {

        /**
         * Order gives both the resource names read in the payment observer and the aliases of the
         * trust store entries.
         */
        private val certificateResNames = listOf("root", "sub")

        @JvmStatic
        fun handleUrlLoading(fragment: PayMOFragment, url: String?) = fragment.handleUrlLoading(url)

        @JvmStatic
        fun markPaymentUpdated(fragment: PayMOFragment) = fragment.markPaymentUpdated()
    }
}
