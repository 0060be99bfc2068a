package callbacks;

/**
 * Receives the name typed in the edit-address-name dialog, with the account, list position and
 * label the dialog was opened for.
 */
public interface EditAddressNameCallback {
    void onNameSet(String accountId, String name, int position, String label);
}
