package listener

/** Receives the clicks of the selectable rows of a service card (ServiceCardBottomSheetDialog). */
interface SelectableItemListener
