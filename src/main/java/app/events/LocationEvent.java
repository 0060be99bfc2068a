package app.events;

import app.presenter.e_2;
import w5.b_2;
import x5.a_2;

/**
 * Command that records one onLocationChanged call so it can be replayed later onto a view through
 * a().
 */
public final class LocationEvent extends b_2 {

    public final double firstValue;
    public final String label;
    public final double secondValue;
    public final double thirdValue;

    public LocationEvent(double firstValue, String label, double secondValue, double thirdValue) {
        super(a_2.class);
        this.firstValue = firstValue;
        this.label = label;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * Replays the stored values onto the given view, which must implement CabinetEventListener or
     * the cast throws ClassCastException.
     */
    @Override
    public final void a(e_2 view) {
        ((CabinetEventListener) view).onLocationChanged(this.firstValue, this.label, this.secondValue, this.thirdValue);
    }
}
