package listeners

/** Receives the clicks of the rows of all popular services (PopularBottomSheetDialog). */
interface PopularItemListener
