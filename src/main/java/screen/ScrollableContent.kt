package screen

/** The marketplace screen whose pages (the orders page) scroll it back to its first page. */
interface ScrollableContent
