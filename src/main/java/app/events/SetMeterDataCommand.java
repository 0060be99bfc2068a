package app.events;

import java.util.List;

/**
 * The six values are passed unchanged to onBulkUpdate in the order they were given.
 */
public final class SetMeterDataCommand extends w5.b_2 {
    public final int selectedIndex;
    public final int position;
    public final String title;
    public final String message;
    public final int useId;
    public final List users;

    public SetMeterDataCommand(int selectedIndex, int position, String title, String message, int useId, List users) {
        super(x5.a_2.class);
        this.selectedIndex = selectedIndex;
        this.position = position;
        this.title = title;
        this.message = message;
        this.useId = useId;
        this.users = users;
    }

    @Override
    public final void a(v5.e_2 view) {
        ((CabinetEventListener) view).onBulkUpdate(this.selectedIndex, this.position, this.title, this.message, this.useId, this.users);
    }
}
