package documents;

/**
 * The screen that lists documents as TicketOrDocumentItem rows; a row opens its document itself.
 */
public interface DocumentListener {
}
