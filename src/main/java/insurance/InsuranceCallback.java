package insurance;

/**
 * The insurance block of a receipt: its info button, its switch and the request to turn the
 * service on.
 */
public interface InsuranceCallback {
    void onInfoClick();

    void onSwitchChanged(boolean checked);

    void updateInsurance(boolean change);
}
