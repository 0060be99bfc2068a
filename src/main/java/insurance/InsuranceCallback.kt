package insurance

/**
 * Actions of the insurance cards (settings and payment page); a screen overrides the ones its
 * cards offer.
 */
interface InsuranceCallback {
    /** The user asked to turn the insurance on (true) or off (false). */
    fun switchInsurance(enabled: Boolean) {}

    /** The user tapped the card's info icon. */
    fun onInfoClick() {}
}
