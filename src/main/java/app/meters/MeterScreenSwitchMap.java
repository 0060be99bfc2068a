/*
 * Holds two lookup tables from enum ordinals to case numbers, for switches over
 * MeterDetailScreenState and RecalibrationStatus. Each array is sized to its enum's constant count
 * and starts as all zeros. Listed constants get numbers counting up from 1, and any constant not
 * listed keeps 0.
 */
package app.meters;

import rentato.ru.residentcabinetandroid.data.models.RecalibrationStatus;
import rentato.ru.residentcabinetandroid.presenter.meters.MeterDetailScreenState;

public abstract class MeterScreenSwitchMap {

	public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$presenter$meters$MeterDetailScreenState;

	public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$data$models$RecalibrationStatus;

	static {
		int[] screenStates = new int[MeterDetailScreenState.values().length];
		// Each assignment has its own try, so a NoSuchFieldError for a missing constant is
		// swallowed and leaves that slot at 0 without stopping the rest.
		try {
			screenStates[MeterDetailScreenState.SET_STATE.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		$SwitchMap$rentato$ru$residentcabinetandroid$presenter$meters$MeterDetailScreenState = screenStates;

		int[] recalibrationStatuses = new int[RecalibrationStatus.values().length];
		try {
			// Empty gets 1, Warning 2, Alarm 3 and Block 4; a lookup at Alarm.ordinal() returns 3.
			recalibrationStatuses[RecalibrationStatus.Empty.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			recalibrationStatuses[RecalibrationStatus.Warning.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			recalibrationStatuses[RecalibrationStatus.Alarm.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			recalibrationStatuses[RecalibrationStatus.Block.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		$SwitchMap$rentato$ru$residentcabinetandroid$data$models$RecalibrationStatus = recalibrationStatuses;
	}
}
