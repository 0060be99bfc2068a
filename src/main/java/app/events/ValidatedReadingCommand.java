/*
 * Sends a reading with its counter label and optional bounds to the view's onDetailsChanged. The
 * bounds are boxed Doubles, so either one may be null and is passed through as is.
 */
package app.events;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class ValidatedReadingCommand extends ViewCommand<CabinetEventListener> {
    public final Double lowerBound;
    public final Double upperBound;
    public final double reading;
    public final String counter;

    public ValidatedReadingCommand(Double lowerBound, Double upperBound, double reading, String counter) {
        super("onDetailsChanged", AddToEndSingleStrategy.class);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.reading = reading;
        this.counter = counter;
    }

    @Override
    public final void apply(CabinetEventListener view) {
        view.onDetailsChanged(this.lowerBound, this.upperBound, this.reading, this.counter);
    }
}
