/*
 * Routes one string to one of four view methods by type: 0 calls onMeterRenamed, 1 showMessage, 2
 * onValidationError, and any other value, for example 3, calls onWarning.
 */
package app.events;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class StringCommand extends ViewCommand<CabinetEventListener> {
    public final int type;
    public final String payload;

    public StringCommand(String payload, int type) {
        // The type becomes part of the tag; for example, type 1 is queued as "StringCommand1" and
        // ends in showMessage.
        super("StringCommand" + type, AddToEndSingleStrategy.class);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void apply(CabinetEventListener view) {
        dispatch(view);
    }

    /**
     * Public, so the type-to-method mapping can also be run directly without going through apply.
     */
    public final void dispatch(CabinetEventListener cabinetEventListener) {
        switch (this.type) {
            case 0:
                cabinetEventListener.onMeterRenamed(this.payload);
                return;
            case 1:
                cabinetEventListener.showMessage(this.payload);
                return;
            case 2:
                cabinetEventListener.onValidationError(this.payload);
                return;
            default:
                cabinetEventListener.onWarning(this.payload);
                return;
        }
    }
}
