package listitems

/** The screen whose service rows (SelectableItem) rebuild its list when one is picked: the service card. */
interface SelectableItemListener
