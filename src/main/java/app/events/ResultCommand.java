/*
 * Delivers either a chosen meter-name dialog or an error to the view, picked by which constructor
 * ran.
 */
package app.events;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import rentato.ru.residentcabinetandroid.view.main.meters.EditMeterNameDialog;

public final class ResultCommand extends ViewCommand<CabinetEventListener> {
    public final int type;
    public final Object payload;

    /**
     * Type 0 with tag "onMeterChosen"; apply casts the payload back to EditMeterNameDialog.
     */
    public ResultCommand(EditMeterNameDialog editMeterNameDialog) {
        super("onMeterChosen", AddToEndSingleStrategy.class);
        this.type = 0;
        this.payload = editMeterNameDialog;
    }

    @Override
    public final void apply(CabinetEventListener view) {
        CabinetEventListener cabinetEventListener = view;
        switch (this.type) {
            case 0:
                cabinetEventListener.onMeterChosen((EditMeterNameDialog) this.payload);
                break;
            default:
                cabinetEventListener.showError((Throwable) this.payload);
                break;
        }
    }

    /**
     * Type 1 with tag "showError"; apply casts the payload to Throwable. Because type is set only
     * by the two constructors, each cast always matches the payload that was stored.
     */
    public ResultCommand(Throwable th) {
        super("showError", AddToEndSingleStrategy.class);
        this.type = 1;
        this.payload = th;
    }
}
