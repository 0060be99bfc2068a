package app.payment2;

/**
 * The screen that starts Google Pay through GooglePayPresenter.
 */
public interface GooglePayView {
}
