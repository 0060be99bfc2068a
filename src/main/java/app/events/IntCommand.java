/*
 * Sends one int to the view, as a position change for type 0 or a position selection for any other
 * type. The tag is built from the type, so type 0 is queued as "IntCommand0" and type 1 as
 * "IntCommand1".
 */
package app.events;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class IntCommand extends ViewCommand<CabinetEventListener> {
    public final int type;
    public final int payload;

    public IntCommand(int payload, int type) {
        super("IntCommand" + type, AddToEndSingleStrategy.class);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void apply(CabinetEventListener view) {
        CabinetEventListener cabinetEventListener = view;
        switch (this.type) {
            case 0:
                cabinetEventListener.onPositionChanged(this.payload);
                break;
            default:
                cabinetEventListener.onPositionSelected(this.payload);
                break;
        }
    }
}
