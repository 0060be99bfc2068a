package app.events;

public final class StringCommand extends w5.b_2 {
    public final int type;
    public final String payload;

    /**
     * The payload comes before the type, matching IntCommand.
     */
    public StringCommand(String payload, int type) {
        super(x5.a_2.class);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void a(v5.e_2 view) {
        dispatch((CabinetEventListener) view);
    }

    /**
     * Type 0 sets the title, 1 the serial number, and 2 the meter name. Any other value shows the
     * payload as an error message.
     */
    public final void dispatch(CabinetEventListener cabinetEventListener) {
        switch (this.type) {
            case 0:
                cabinetEventListener.setTitle(this.payload);
                return;
            case 1:
                cabinetEventListener.setSerialNumber(this.payload);
                return;
            case 2:
                cabinetEventListener.setMeterName(this.payload);
                return;
            default:
                cabinetEventListener.showErrorMessage(this.payload);
                return;
        }
    }
}
