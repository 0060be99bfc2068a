/*
 * Forwards an amount and a date string to the view's onDifferenceChanged; the command is kept in
 * the view state under AddToEndSingleStrategy.
 */
package app.events;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class ShowReadingCommand extends ViewCommand<CabinetEventListener> {
    public final double amount;
    public final String date;

    public ShowReadingCommand(double amount, String date) {
        super("onDifferenceChanged", AddToEndSingleStrategy.class);
        this.amount = amount;
        this.date = date;
    }

    @Override
    public final void apply(CabinetEventListener view) {
        view.onDifferenceChanged(this.amount, this.date);
    }
}
