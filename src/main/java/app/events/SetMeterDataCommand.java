/*
 * Sends a bulk update to the view's onBulkUpdate: selected index, position, title, message, an id
 * and a user list. The list is stored by reference as passed, so changes made to it afterwards are
 * seen whenever the command is applied.
 */
package app.events;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;

public final class SetMeterDataCommand extends ViewCommand<CabinetEventListener> {
    public final int selectedIndex;
    public final int position;
    public final String title;
    public final String message;
    public final int useId;
    public final List users;

    public SetMeterDataCommand(int selectedIndex, int position, String title, String message, int useId, List users) {
        super("onBulkUpdate", AddToEndSingleStrategy.class);
        this.selectedIndex = selectedIndex;
        this.position = position;
        this.title = title;
        this.message = message;
        this.useId = useId;
        this.users = users;
    }

    @Override
    public final void apply(CabinetEventListener view) {
        view.onBulkUpdate(this.selectedIndex, this.position, this.title, this.message, this.useId, this.users);
    }
}
