package banners

/**
 * The EPD banners of the payment screen closed during this run of the app, by account uid.
 */
object PaymentBannerState {
    val shownBanners = mutableMapOf<String, Boolean>()

    fun getData(accountId: String, default: Boolean): Boolean = shownBanners[accountId] ?: default
}
