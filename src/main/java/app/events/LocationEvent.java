/*
 * Records one onRangeChanged call so Moxy can replay it to a view. The constructor keeps the three
 * doubles and the label, and apply passes them back in the interface's parameter order.
 */
package app.events;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;


public final class LocationEvent extends ViewCommand<CabinetEventListener> {

    public final double firstValue;
    public final String label;
    public final double secondValue;
    public final double thirdValue;

    public LocationEvent(double firstValue, String label, double secondValue, double thirdValue) {
        // AddToEndSingleStrategy drops any earlier queued command of this class and appends this
        // one, so only the newest range is replayed.
        super("onRangeChanged", AddToEndSingleStrategy.class);
        this.firstValue = firstValue;
        this.label = label;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * Replays the stored values onto the given view.
     */
    @Override
    public final void apply(CabinetEventListener view) {
        view.onRangeChanged(this.firstValue, this.label, this.secondValue, this.thirdValue);
    }
}
