package app.events;

import rentato.ru.residentcabinetandroid.data.models.RecalibrationStatus;

/**
 * The five values are passed unchanged to onRecalibrated, with isLast forwarded as well.
 */
public final class CalibrationCommand extends w5.b_2 {
    public final int meterId;
    public final int verificationInterval;
    public final String serialNumber;
    public final RecalibrationStatus status;
    public final boolean isLast;

    public CalibrationCommand(int meterId, int verificationInterval, String serialNumber, RecalibrationStatus status, boolean isLast) {
        super(x5.a_2.class);
        this.meterId = meterId;
        this.verificationInterval = verificationInterval;
        this.serialNumber = serialNumber;
        this.status = status;
        this.isLast = isLast;
    }

    @Override
    public final void a(v5.e_2 view) {
        ((CabinetEventListener) view).onRecalibrated(this.meterId, this.verificationInterval, this.serialNumber, this.status, this.isLast);
    }
}
