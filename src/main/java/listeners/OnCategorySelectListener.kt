package listeners

/** Receives the clicks of the rows of one category (SelectedCategoryVM). */
interface OnCategorySelectListener
