package app.events;

import java.util.Date;

/**
 * Two typed constructors fix the type, so the casts in dispatch always agree with the stored
 * objects.
 */
public final class ValueCommand extends w5.b_2 {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * This constructor fixes type 1, the verification date taking a Long and a Date.
     */
    public ValueCommand(Long first, Date second) {
        super(x5.a_2.class);
        this.type = 1;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(v5.e_2 view) {
        dispatch((CabinetEventListener) view);
    }

    public final void dispatch(CabinetEventListener cabinetEventListener) {
        switch (this.type) {
            case 0:
                cabinetEventListener.setLastReading((String) this.first, (Integer) this.second);
                return;
            default:
                cabinetEventListener.setVerificationDate((Long) this.first, (Date) this.second);
                return;
        }
    }

    /**
     * This constructor fixes type 0, the last reading taking a String and an Integer.
     */
    public ValueCommand(String first, Integer second) {
        super(x5.a_2.class);
        this.type = 0;
        this.first = first;
        this.second = second;
    }
}
