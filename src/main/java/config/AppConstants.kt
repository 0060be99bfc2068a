package config

/**
 * Fixed values the screens compare against.
 */
object AppConstants {
    /** The account shown as the promo account (no promo banner); none is configured. */
    const val promoAccountId = ""
}
