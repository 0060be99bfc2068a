package screen

/** The marketplace screen that holds the toolbar its pages (the services page) drive. */
interface ToolbarProvider
