package itemmodels

/**
 * One row of the service card (SelectableItem): a service of the card or the description of its only service,
 * with its price. Rows of a service group can be picked; a partner's (referral) service shows no price.
 */
data class SelectableItemModel(
    val isSelected: Boolean,
    val title: String?,
    val price: Double?,
    val isLink: Boolean,
    val position: Int,
    val isCollapsed: Boolean?,
    val isReferralUrl: Boolean
) {
    val checked: Boolean get() = isSelected
    val selectable: Boolean? get() = isCollapsed
    val centerTitle: Boolean get() = isReferralUrl
    val hasPadding: Boolean get() = isLink
}
