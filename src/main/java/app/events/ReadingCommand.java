/*
 * Delivers a changed amount to the view: the spent value, a delta text, and the button's label and
 * enabled flag. It is queued with the tag "onAmountChanged" under AddToEndSingleStrategy, so the
 * view state keeps it for views that attach later.
 */
package app.events;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class ReadingCommand extends ViewCommand<CabinetEventListener> {
    public final double spent;
    public final String delta;
    public final String btnName;
    public final boolean btnEnabled;

    public ReadingCommand(double spent, String delta, String btnName, boolean btnEnabled) {
        super("onAmountChanged", AddToEndSingleStrategy.class);
        this.spent = spent;
        this.delta = delta;
        this.btnName = btnName;
        this.btnEnabled = btnEnabled;
    }

    @Override
    public final void apply(CabinetEventListener view) {
        view.onAmountChanged(this.spent, this.delta, this.btnName, this.btnEnabled);
    }
}
