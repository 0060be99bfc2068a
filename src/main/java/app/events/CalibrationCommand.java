/*
 * Carries one meter's recalibration details to the view as a Moxy command. The tag
 * "onRecalibrationStatus" and AddToEndSingleStrategy are handed to ViewCommand, which keeps the
 * command in the view state so a view that attaches later can still receive it. apply forwards all
 * five fields unchanged to onRecalibrationStatus.
 */
package app.events;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import rentato.ru.residentcabinetandroid.data.models.RecalibrationStatus;

public final class CalibrationCommand extends ViewCommand<CabinetEventListener> {
    public final int meterId;
    public final int verificationInterval;
    public final String serialNumber;
    public final RecalibrationStatus status;
    public final boolean isLast;

    public CalibrationCommand(int meterId, int verificationInterval, String serialNumber, RecalibrationStatus status, boolean isLast) {
        super("onRecalibrationStatus", AddToEndSingleStrategy.class);
        this.meterId = meterId;
        this.verificationInterval = verificationInterval;
        this.serialNumber = serialNumber;
        this.status = status;
        this.isLast = isLast;
    }

    @Override
    public final void apply(CabinetEventListener view) {
        view.onRecalibrationStatus(this.meterId, this.verificationInterval, this.serialNumber, this.status, this.isLast);
    }
}
