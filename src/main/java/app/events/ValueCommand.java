/*
 * Carries a pair of values for one of two view callbacks, chosen by constructor: a Long and a Date
 * for onRecalibrated, or a String and an Integer for onCounterUpdated.
 */
package app.events;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import java.util.Date;

public final class ValueCommand extends ViewCommand<CabinetEventListener> {
    public final int type;
    public final Object first;
    public final Object second;

    public ValueCommand(Long first, Date second) {
        super("onRecalibrated", AddToEndSingleStrategy.class);
        // This type must match the casts in dispatch: type 1 reads first as Long and second as
        // Date.
        this.type = 1;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void apply(CabinetEventListener view) {
        dispatch(view);
    }

    public final void dispatch(CabinetEventListener cabinetEventListener) {
        switch (this.type) {
            case 0:
                cabinetEventListener.onCounterUpdated((String) this.first, (Integer) this.second);
                return;
            default:
                cabinetEventListener.onRecalibrated((Long) this.first, (Date) this.second);
                return;
        }
    }

    public ValueCommand(String first, Integer second) {
        super("onCounterUpdated", AddToEndSingleStrategy.class);
        // Type 0 casts back to String and Integer in dispatch; the tag names the callback that
        // will be called.
        this.type = 0;
        this.first = first;
        this.second = second;
    }
}
