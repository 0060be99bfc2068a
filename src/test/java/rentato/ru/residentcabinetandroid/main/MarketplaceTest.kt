package rentato.ru.residentcabinetandroid.main

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rentato.ru.residentcabinetandroid.AppHarness

/**
 * Marketplace jobs (issue 14) on 79000000001's first address (seeded: the catalogue "Уборка" and "Ремонт", three
 * services, the orders 501 done and 502 new).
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

    /** Job 1: the categories grid and the popular services of the current address. */
    @Test
    fun theServicesPageShowsTheCategoriesAndPopularServices() {
        openMarketplace()
        val shown = app.texts()
        listOf("Уборка", "Ремонт", "Генеральная уборка").forEach { assertTrue("$it in $shown", shown.contains(it)) }
    }
}
