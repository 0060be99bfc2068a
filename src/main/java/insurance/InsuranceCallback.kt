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

    /** The card's switch now shows [checked]; the sums that include the insurance follow it. */
    fun onSwitchChanged(checked: Boolean) {}

    /** The user asked to have the insurance added to the receipt. */
    fun updateInsurance(change: Boolean) {}
}
