package app.listener;

/**
 * Told when the user picked another address in an address sheet.
 */
public interface AddressSelectionListener {
    void onAddressChanged();
}
