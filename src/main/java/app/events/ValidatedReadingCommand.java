package app.events;

/**
 * Either bound may be null, and the values are passed unchanged to onRangeChanged.
 */
public final class ValidatedReadingCommand extends w5.b_2 {
    public final Double lowerBound;
    public final Double upperBound;
    public final double reading;
    public final String counter;

    public ValidatedReadingCommand(Double lowerBound, Double upperBound, double reading, String counter) {
        super(x5.a_2.class);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.reading = reading;
        this.counter = counter;
    }

    @Override
    public final void a(v5.e_2 view) {
        ((CabinetEventListener) view).onRangeChanged(this.lowerBound, this.upperBound, this.reading, this.counter);
    }
}
