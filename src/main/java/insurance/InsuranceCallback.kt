package insurance

/**
 * Actions of the insurance cards (settings, payment page and receipt detail); a screen overrides
 * the ones its cards offer.
 */
interface InsuranceCallback {
    /** The user asked to turn the insurance on (true) or off (false). */
    fun switchInsurance(enabled: Boolean) {}

    /** The user tapped the card's info icon. */
    fun onInfoClick() {}

    /** The receipt's insurance switch changed. */
    fun onSwitchChanged(checked: Boolean) {}

    /** The request to turn the service on (true) or off. */
    fun updateInsurance(change: Boolean) {}
}
