package rentato.ru.residentcabinetandroid.main

import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rentato.ru.residentcabinetandroid.AppHarness
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository
import android.content.Intent
import com.google.android.gms.wallet.PaymentsClient
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository

/**
 * Payment jobs on the payment tab of 79000000001's first account (seeded: three receipts, the last one
 * unpaid, 4 207,00 ₽ due, three payments). A tall screen so the whole list is laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PaymentsTest {
    @get:Rule val app = AppHarness()

    /** A signed-in start on the main screen, then the payment tab. */
    private fun openPaymentTab() {
        app.startSignedIn("79000000001").tap("paymentMenu")
        app.waitFor("К оплате", 20000)
    }

    /** The texts on the screen, with the no-break spaces of sums read as plain ones. */
    private fun shown() = app.texts().map { it.replace('\u00A0', ' ').replace('\u202F', ' ').replace('\u2009', ' ') }

    private fun allButtonOf(title: String) =
        app.tap((app.find(title).parent as View).findViewById<View>(R.id.allButton)!!, "allButton")

    /** The total due, the last receipt, the last payments and the last receipts. */
    @Test
    fun theOverviewShowsTheTotalTheLastReceiptAndTheLastPayments() {
        openPaymentTab()
        val shown = shown()
        listOf("К оплате 4 207,00 ₽", "Оплатите до 25 ноября", "Квитанция за ноябрь", "Платежи", "Тинькофф", "4 039,65 ₽", "Квитанции", "Сентябрь")
            .forEach { assertTrue("$it in $shown", shown.contains(it)) }
    }

    /** Receipts grouped by year, each month once; one receipt opens with its breakdown. */
    @Test
    fun receiptsByMonthAndOneReceiptsBreakdown() {
        openPaymentTab()
        allButtonOf("Квитанции")
        val months = app.texts().filter { it in listOf("Ноябрь", "Октябрь", "Сентябрь") }
        assertEquals(listOf("Ноябрь", "Октябрь", "Сентябрь"), months)
        app.tap("Октябрь")
        val shown = shown()
        listOf("Содержание жилья", "Холодная вода", "Водоканал", "8 190,55 ₽", "Итого")
            .forEach { assertTrue("$it in $shown", shown.contains(it)) }
        // Back on the list, which loads its first page again: still each month once.
        app.back().settle(3000)
        assertEquals(listOf("Ноябрь", "Октябрь", "Сентябрь"), app.texts().filter { it in listOf("Ноябрь", "Октябрь", "Сентябрь") })
    }

    /** All payments, then one payment's detail. */
    @Test
    fun allPaymentsAndOnePaymentsDetail() {
        openPaymentTab()
        allButtonOf("Платежи")
        assertEquals(3, app.texts().count { it == "Сбербанк" || it == "Тинькофф" })
        app.tap("Тинькофф")
        assertEquals("PaymentDetailDialog", app.openDialogTag())
        val paidOn = java.time.LocalDate.now().minusDays(12) // the seed's daysAgo
        val date = java.time.format.DateTimeFormatter.ofPattern("d MMMM yyyy 'года'", java.util.Locale("ru")).format(paidOn)
        assertEquals(listOf(date, "4 039,65 ₽", "Тинькофф", "Платёж выполнен"), shown())
    }

    /**
     * Another sum through the bank's page. An empty sum is refused; the stand-in bank takes no money, so the
     * page stays until the test itself marks the payment paid and the page goes on to the success address the app
     * gave it.
     */
    @Test
    fun payingAnotherSumThroughTheBanksPage() {
        openPaymentTab()
        app.tap("payButton").tap("particuallyPaidLayout").tap("setSummButton")
        assertTrue(app.texts().contains("Слишком маленькая сумма для оплаты картой"))
        app.type("enterSummView", "500").tap("setSummButton")
        val web = app.find("webView") as WebView
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page, page.startsWith(app.backend.baseUrl() + "/pay/"))
        app.settle(2000)
        assertTrue(app.find("webView").isShown)
        app.backend.markPaymentPaid(page.substringAfterLast("/"))
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, ServerRepository.successUrl)
        app.waitFor("500,00", 20000)
        val shown = shown()
        assertTrue("$shown", app.findOrNull("webView") == null && shown.containsAll(listOf("К оплате 3 707,00 ₽", "Тестовый банк")))
    }

    // ---- the other payment jobs --------------------------------------------------------------

    private fun click(id: String) = app.tap(id)

    /** The server first makes the receipt's PDF (the app says so and keeps the period), then hands it out. */
    @Test
    fun aReceiptsPdfIsMadeFirstThenOpens() {
        openPaymentTab()
        allButtonOf("Квитанции")
        app.tap("Октябрь")
        click("shareView")
        assertEquals("InfoDialog", app.openDialogTag())
        assertTrue(PreferenceRepository.receiptPeriod, PreferenceRepository.receiptPeriod.contains("-10"))
        app.back()
        click("shareView")
        val pdf = app.started()!!
        assertEquals(Intent.ACTION_VIEW, pdf.action)
        val bytes = java.net.URL(pdf.dataString).openStream().use { it.readBytes() }
        assertEquals("%PDF", String(bytes, 0, 4))
    }

    /**
     * Google Pay, chosen on the last receipt as the way to pay (the account offers nothing else). The wallet
     * stand-in answers not ready, so paying opens nothing; once the test makes it ready (asked again when the page
     * comes back) its sheet ends unpaid and the page stays; only once the test pays in it does the app go on to the
     * bank's page.
     */
    @Test
    fun googlePayPaysOnlyOnceTheWalletIsReadyAndPaid() {
        withGooglePayChosen {
            app.tap("payButton").tap("full")
            assertTrue(app.findOrNull("webView") == null)
            PaymentsClient.setReadyToPayForTest(true)
            allButtonOf("Квитанции")
            app.back().waitFor("К оплате")
            app.tap("payButton").tap("full")
            assertTrue(app.findOrNull("webView") == null)
            PaymentsClient.setPaymentDataForTest(PAID)
            app.tap("payButton").tap("full")
            assertOnTheBanksPage()
        }
    }

    /**
     * Google Pay as the first account's only way to pay, chosen on the payment tab; after [steps] the wallet stand-in is
     * put back to not ready and unpaid.
     */
    private fun withGooglePayChosen(steps: () -> Unit) {
        app.backend.setPayMethods("account-1", "google_pay")
        try {
            openPaymentTab()
            click("paymentMethodBlockView")
            click("googlePayMethod")
            app.back()
            steps()
        } finally {
            PaymentsClient.setReadyToPayForTest(false)
            PaymentsClient.setPaymentDataForTest(null)
        }
    }

    private fun assertOnTheBanksPage() {
        val page = shadowOf(app.waitFor("webView", 20000) as WebView).lastLoadedUrl
        assertTrue(page, page.startsWith(app.backend.baseUrl() + "/pay/"))
    }

    /** The insurance offered on the current receipt is turned on at the server; the insurer is shown. */
    @Test
    fun insuranceIsTurnedOnFromTheReceiptAndItsInsurerShown() {
        openPaymentTab()
        allButtonOf("Квитанции")
        app.tap("Ноябрь").waitFor("Подключить")
        app.tap("Подключить").settle(2000)
        assertTrue(app.backendGot("PATCH /api/v2/insurance-list/insurance-1/ -> 200"))
        app.back().back()
        click("info")
        app.waitFor("Страховщик: Страховая компания (заглушка)")
    }

    /** After a receipt was opened and left, the tab's insurance card still turns the insurance on at the server. */
    @Test
    fun theTabsInsuranceIsTurnedOnAfterAReceiptWasLeft() {
        openPaymentTab()
        app.tap("showLastReceiptButton").waitFor("Итого к оплате")
        app.back().tap("Подключить").settle(2000)
        assertTrue(app.backendGot("PATCH /api/v2/insurance-list/insurance-1/ -> 200"))
    }

    /** The insurance turned on is added to the sum due once, however often the tab is left; turned off, the sum is as before. */
    @Test
    fun theInsuranceIsAddedOnceAcrossReturnsToTheTab() {
        openPaymentTab()
        app.tap("Подключить").settle(2000)
        repeat(3) {
            if (it > 0) app.tap("dashboardMenu").settle(2000).tap("paymentMenu").settle(2000)
            assertTrue(shown().toString(), shown().contains("К оплате 4 357,00 ₽"))
        }
        app.tap("dashboardMenu").tap("goToSettings").tap("insuranceManagementContainer").tap("Отключить").tap("Отключить").settle(2000)
        app.back().back().tap("paymentMenu").settle(2000)
        assertTrue(shown().toString(), shown().contains("К оплате 4 207,00 ₽"))
    }

    /** A service provider of a receipt shows its phones; the dispatcher's is dialled. */
    @Test
    fun aReceiptsServiceProviderIsCalled() {
        openPaymentTab()
        allButtonOf("Квитанции")
        app.tap("Октябрь")
        click("infoImageView")
        assertEquals("ServiceProviderDialog", app.openDialogTag())
        click("dispatcherPhoneValueView")
        val dial = app.started()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertTrue(dial.dataString!!.startsWith("tel:+7495000"))
    }

    /** The paper bill is refused after its terms and the confirmation; the server stops printing it. */
    @Test
    fun thePaperBillIsRefused() {
        openPaymentTab()
        app.tap("root_refusal")
        assertEquals("EpdAgreementFragment", app.shownScreen())
        assertEquals("Отказаться", (app.find("button_main") as android.widget.TextView).text.toString())
        app.tap("button_main").tap("applyButton").settle(2000)
        assertTrue(app.backendGot("PATCH /api/v20/aggregate/accounts/account-1/epd-print-disable/ -> 200"))
        assertTrue(app.find("button_close").isShown)
    }

    /**
     * On a phone's screen, the notice that the bill is no longer printed is closed and the list swiped up to the
     * payments: each payment row shows its own sum.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun closingTheNoticeLeavesEachPaymentItsSum() {
        openPaymentTab()
        app.tap("root_refusal").tap("button_main").tap("applyButton").settle(2000)
        app.tap("button_close").tap("arrowClose")
        val list = app.find("contentRecyclerView") as androidx.recyclerview.widget.RecyclerView
        list.scrollBy(0, list.height)
        app.settle()
        val sums = shown().dropWhile { it != "Платежи" }.takeWhile { it != "Квитанции" }.filter { it.endsWith("₽") }
        assertEquals(shown().toString(), listOf("1 000,00 ₽", "4 039,65 ₽", "4 150,90 ₽"), sums)
    }

    /** Google Pay chosen, the current receipt's own "Оплатить" for the full sum goes on to the bank's page once the wallet has paid. */
    @Test
    fun googlePayFromTheReceiptGoesOnToTheBanksPage() {
        withGooglePayChosen {
            PaymentsClient.setReadyToPayForTest(true)
            PaymentsClient.setPaymentDataForTest(PAID)
            allButtonOf("Квитанции")
            app.tap("Ноябрь").waitFor("Оплатить")
            app.tap("Оплатить").tap("full")
            assertOnTheBanksPage()
        }
    }

    /** The refusal does not reach the server (the session was turned away): the paper bill stays on, its terms offer the refusal again. */
    @Test
    fun aFailedRefusalLeavesThePaperBillOn() {
        openPaymentTab()
        app.tap("root_refusal").tap("button_main")
        app.backend.expireTokens()
        app.tap("applyButton").settle(2000)
        app.tap("cancelButton").tap("close").tap("root_refusal")
        assertEquals("Отказаться", (app.find("button_main") as android.widget.TextView).text.toString())
    }

    private companion object {
        /** The wallet's answer for a payment made in its sheet. */
        const val PAID = "{\"paymentMethodData\":{\"tokenizationData\":{\"token\":\"test\"}}}"
    }
}
