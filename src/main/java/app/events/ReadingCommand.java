package app.events;

/**
 * This holds the reading details, passed to onDetailsChanged in the order received.
 */
public final class ReadingCommand extends w5.b_2 {
    public final double spent;
    public final String delta;
    public final String btnName;
    public final boolean btnEnabled;

    public ReadingCommand(double spent, String delta, String btnName, boolean btnEnabled) {
        super(x5.a_2.class);
        this.spent = spent;
        this.delta = delta;
        this.btnName = btnName;
        this.btnEnabled = btnEnabled;
    }

    @Override
    public final void a(v5.e_2 view) {
        ((CabinetEventListener) view).onDetailsChanged(this.spent, this.delta, this.btnName, this.btnEnabled);
    }
}
