/*
 * Sends a no-argument view event picked by an int: types 0 to 13 each call their own listener
 * method, and any other value calls onRefresh. dispatch holds the mapping and apply only delegates
 * to it.
 */
package app.events;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class ViewStateCommand extends ViewCommand<CabinetEventListener> {
    public final int type;

    public ViewStateCommand(int type) {
        // The tag carries the type; for example, type 3 is queued as "ViewStateCommand3" and calls
        // showLoading, while type 10 becomes "ViewStateCommand10" and calls hideLoading.
        super("ViewStateCommand" + type, AddToEndSingleStrategy.class);
        this.type = type;
    }

    @Override
    public final void apply(CabinetEventListener view) {
        dispatch(view);
    }

    public final void dispatch(CabinetEventListener cabinetEventListener) {
        switch (this.type) {
            case 0:
                cabinetEventListener.onReadingsSent();
                return;
            case 1:
                cabinetEventListener.onInputStarted();
                return;
            case 2:
                cabinetEventListener.onError();
                return;
            case 3:
                cabinetEventListener.showLoading();
                return;
            case 4:
                cabinetEventListener.onEditingFinished();
                return;
            case 5:
                cabinetEventListener.onDataLoaded();
                return;
            case 6:
                cabinetEventListener.onDataRefreshed();
                return;
            case 7:
                cabinetEventListener.onWarningShown();
                return;
            case 8:
                cabinetEventListener.onLocationChanged();
                return;
            case 9:
                cabinetEventListener.onSaving();
                return;
            case 10:
                cabinetEventListener.hideLoading();
                return;
            case 11:
                cabinetEventListener.onLogout();
                return;
            case 12:
                cabinetEventListener.onRetry();
                return;
            case 13:
                cabinetEventListener.onReset();
                return;
            // Reached for 14 and above and for any negative type.
            default:
                cabinetEventListener.onRefresh();
                return;
        }
    }
}
