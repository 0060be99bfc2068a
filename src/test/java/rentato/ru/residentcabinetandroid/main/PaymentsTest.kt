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

/**
 * Payment jobs (issue 10) on the payment tab of 79000000001's first account (seeded: three receipts, the last one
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
        (app.find(title).parent as View).findViewById<View>(R.id.allButton)!!.performClick().also { app.settle() }

    /** Job 1: the total due, the last receipt, the last payments and the last receipts. */
    @Test
    fun theOverviewShowsTheTotalTheLastReceiptAndTheLastPayments() {
        openPaymentTab()
        val shown = shown()
        listOf("К оплате 4 207,00 ₽", "Оплатите до 25 ноября", "Квитанция за ноябрь", "Платежи", "Тинькофф", "4 039,65 ₽", "Квитанции", "Сентябрь")
            .forEach { assertTrue("$it in $shown", shown.contains(it)) }
    }

    /** Job 2: receipts grouped by year, each month once; one receipt opens with its breakdown. */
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
    }

    /** Job 4: all payments, then one payment's detail. */
    @Test
    fun allPaymentsAndOnePaymentsDetail() {
        openPaymentTab()
        allButtonOf("Платежи")
        assertEquals(3, app.texts().count { it == "Сбербанк" || it == "Тинькофф" })
        app.tap("Тинькофф")
        assertEquals("PaymentDetailDialog", app.openDialogTag())
        assertEquals(listOf("2 декабря 2026 года", "4 039,65 ₽", "Тинькофф", "Платёж выполнен"), shown())
    }

    /**
     * Job 5: another sum through the bank's page. An empty sum is refused; the stand-in bank takes no money, so the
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
}
