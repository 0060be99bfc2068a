package model

/**
 * One row of a service card: the service card builds it (selected, link row, service group,
 * referral) and SelectableItem shows it (checked, padding, selectable, centred title).
 */
class SelectableItemModel(
    isSelected: Boolean,
    val title: String?,
    val price: Double?,
    isLink: Boolean,
    val position: Int,
    isCollapsed: Boolean?,
    isReferralUrl: Boolean,
) {
    val checked = isSelected
    val hasPadding = isLink
    val selectable = isCollapsed
    val centerTitle = isReferralUrl
}
