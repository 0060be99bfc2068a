package app.events;

/**
 * The arguments are taken as payload first, then type. Type 0 shows a message, and anything else
 * shows an error.
 */
public final class IntCommand extends w5.b_2 {
    public final int type;
    public final int payload;

    public IntCommand(int payload, int type) {
        super(x5.a_2.class);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void a(v5.e_2 view) {
        CabinetEventListener cabinetEventListener = (CabinetEventListener) view;
        switch (this.type) {
            case 0:
                cabinetEventListener.showMessage(this.payload);
                break;
            default:
                cabinetEventListener.showError(this.payload);
                break;
        }
    }
}
