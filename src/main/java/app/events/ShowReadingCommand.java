package app.events;

/**
 * The amount and date are forwarded unchanged to onAmountChanged.
 */
public final class ShowReadingCommand extends w5.b_2 {
    public final double amount;
    public final String date;

    public ShowReadingCommand(double amount, String date) {
        super(x5.a_2.class);
        this.amount = amount;
        this.date = date;
    }

    @Override
    public final void a(v5.e_2 view) {
        ((CabinetEventListener) view).onAmountChanged(this.amount, this.date);
    }
}
