/*
 * Passes a meter's recalibration status, location and two flags, plus the rais string, to the
 * view's onStatusChanged. Unlike the other commands in this package it uses
 * OneExecutionStateStrategy, so it is applied once and not kept for replay; a view that is
 * detached when the command is sent receives it on its next attach.
 */
package app.events;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import rentato.ru.residentcabinetandroid.data.models.RecalibrationStatus;

public final class RecalibrationCommand extends ViewCommand<CabinetEventListener> {
    public final RecalibrationStatus recalibrationStatus;
    public final String location;
    public final boolean meterActive;
    public final boolean report;
    public final String rais;

    public RecalibrationCommand(RecalibrationStatus recalibrationStatus, String location, boolean meterActive, boolean report, String rais) {
        super("onStatusChanged", OneExecutionStateStrategy.class);
        this.recalibrationStatus = recalibrationStatus;
        this.location = location;
        this.meterActive = meterActive;
        this.report = report;
        this.rais = rais;
    }

    @Override
    public final void apply(CabinetEventListener view) {
        view.onStatusChanged(this.recalibrationStatus, this.location, this.meterActive, this.report, this.rais);
    }
}
