package rentato.ru.residentcabinetandroid.main

import com.google.android.material.tabs.TabLayout
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.core.os.bundleOf
import rentato.ru.residentcabinetandroid.AppHarness
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository

/**
 * Marketplace jobs on 79000000001's first address (seeded: the catalogue "Уборка" and "Ремонт", three
 * services, the orders 501 done and 502 new); the second address adds a partner's category and a partner's service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MarketplaceTest {
    @get:Rule val app = AppHarness()

    /** A signed-in start, then the marketplace tab with its services page loaded. */
    private fun openMarketplace() {
        app.startSignedIn("79000000001").tap("marketplaceMenu")
        app.waitFor("Уборка", 15000)
    }

    /** The categories grid and the popular services of the current address. */
    @Test
    fun theServicesPageShowsTheCategoriesAndPopularServices() {
        openMarketplace()
        val shown = app.texts()
        listOf("Уборка", "Ремонт", "Генеральная уборка").forEach { assertTrue("$it in $shown", shown.contains(it)) }
    }

    /** A category, its service's card, the order: the backend receives it and the success sheet shows. */
    @Test
    fun aServiceOrderedFromItsCardReachesTheBackendAndShowsTheSuccessSheet() {
        openMarketplace()
        app.tap("Ремонт")
        app.waitFor("Вызов мастера").let { app.tap("Вызов мастера") }
        app.waitFor("serviceButton")
        app.tap("serviceButton")
        app.waitFor("Заказ оформлен")
        val log = app.backend.logFile().toFile().readText()
        assertTrue(log, log.contains("Order 503 (ticket) for account account-1"))
    }

    /** The active order and the history, the badge, then one order with its statuses. */
    @Test
    fun myOrdersShowTheActiveAndPastOrdersAndOneOrdersStatuses() {
        openMarketplace()
        app.tap("Мои заказы")
        app.waitFor("История")
        val shown = app.texts()
        listOf("Вызов мастера", "Выполнен").forEach { assertTrue("$it in $shown", shown.contains(it)) }
        val badge = (app.find("tab_layout") as TabLayout).getTabAt(1)!!.badge
        assertEquals(1, badge?.number)
        app.tap("Выполнен")
        app.waitFor("Заказ №501")
        val order = app.texts()
        listOf("Генеральная уборка", "Новый", "Оплачен", "Выполнен").forEach { assertTrue("$it in $order", order.contains(it)) }
    }

    /** An address with no orders shows the empty orders page, whose link leads back to the services. */
    @Test
    fun anAddressWithNoOrdersShowsTheEmptyPageThatLeadsToTheServices() {
        openMarketplace()
        app.tap("addressLay").waitFor("Парковая ул., д. 12")
        app.tap(app.find("Парковая ул., д. 12").parent as View, "the address row")
        app.waitFor("Страхование квартиры", 15000)
        app.tap("Мои заказы")
        app.waitFor("У вас пока нет заказов")
        app.tap("clickableText").settle()
        assertEquals(0, (app.find("tab_layout") as TabLayout).selectedTabPosition)
    }

    /** A service no longer offered (as a notification or a meter hands its uid to the tab) shows its notice. */
    @Test
    fun aServiceNoLongerOfferedShowsItsNotice() {
        app.startSignedIn("79000000001")
        app.activity.get().navigateFromActivity(R.navigation.marketplace, bundleOf("market_service_uid" to "svc-withdrawn"))
        app.waitFor("Услуга больше не оказывается", 15000)
        app.tap("closeButton")
        app.waitFor("Уборка")
    }

    /** The category's tile in the categories grid (a popular service's card above it may name the same category). */
    private fun category(name: String): View = (app.find("categoryRv") as ViewGroup).let { grid ->
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title)?.text == name }
    }

    private fun log() = app.backend.logFile().toFile().readText()

    /** The page the app last handed to another app (a browser) to show. */
    private fun opened(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    /**
     * The second address has its own offer (a partner's insurance category, a partner's ceilings in "Ремонт");
     * the partner category and the partner service each send their referral event to the backend and open their page.
     */
    @Test
    fun switchingTheAddressShowsItsOfferWhosePartnerEntriesSendReferralEvents() {
        openMarketplace()
        assertNull(app.findOrNull("Страхование квартиры"))
        app.tap("menu_address").waitFor("Парковая ул., д. 12")
        app.tap(app.find("Парковая ул., д. 12").parent as View, "the address row")
        app.waitFor("Страхование квартиры", 15000)
        app.tap("Страхование квартиры").settle()
        assertTrue(log(), log().contains("POST /api/v2/catalog-list/cat-insurance/event/ -> 200"))
        assertEquals("https://partner.example.org/insurance", opened())
        app.tap("Ремонт")
        app.waitFor("Натяжные потолки").let { app.tap("Натяжные потолки") }
        app.waitFor("serviceButton")
        app.tap("serviceButton").settle()
        assertTrue(log(), log().contains("POST /api/v2/service-list/svc-ceiling/event/ -> 200"))
        assertEquals("https://partner.example.org/ceilings", opened())
    }

    /** A service paid in advance follows the bank's page in the web view; once paid there, the success sheet shows. */
    @Test
    fun aServicePaidInAdvanceFollowsItsPaymentPageToTheSuccessSheet() {
        openMarketplace()
        app.tap(category("Уборка"), "the category Уборка")
        app.waitFor("Генеральная уборка").let { app.tap("Генеральная уборка") }
        app.waitFor("serviceButton")
        app.tap("serviceButton")
        val web = app.waitFor("webView", 15000) as WebView
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page, page.startsWith(app.backend.baseUrl() + "/pay/"))
        app.backend.markPaymentPaid(page.substringAfterLast("/"))
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, ServerRepository.successUrl)
        app.waitFor("Заказ оформлен")
    }
}
