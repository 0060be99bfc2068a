package h4

/** Receives the clicks of the rows of all categories (AllCategoriesBottomSheetDialog). */
interface CategorySelectionListener
