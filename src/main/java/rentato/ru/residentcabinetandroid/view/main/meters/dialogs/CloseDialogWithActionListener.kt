package rentato.ru.residentcabinetandroid.view.main.meters.dialogs

/**
 * Told by a dialog that closed on one of its actions: a ticket to create (prefilled with the text)
 * or a plain close, or the marketplace to open.
 */
interface CloseDialogWithActionListener {
    fun onCreateTicket(text: String)

    fun onDialogClose() {}

    fun onOpenMarketplace() {}
}
