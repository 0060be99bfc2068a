/*
 * Lookup tables that map the ordinals of MetersUtils.MeterState and RecalibrationStatus to case
 * numbers 1 to 4, filled once when the class loads. A switch indexes a table by a constant's
 * ordinal and branches on the number found there. An entry left at 0 matches no case.
 */
package app.meters.ui;

import rentato.ru.residentcabinetandroid.data.models.RecalibrationStatus;
import rentato.ru.residentcabinetandroid.view.main.meters.MetersUtils;

/**
 * Ordinal-to-case tables for switches over meter states and recalibration statuses.
 */
public abstract class MeterStateSwitchMap {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$view$main$meters$MetersUtils$MeterState;
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$data$models$RecalibrationStatus;

    static {
        // The size comes from values(), so every ordinal of the enum indexes within range.
        int[] meterStates = new int[MetersUtils.MeterState.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is swallowed, its entry stays 0,
        // and the remaining entries still get filled. For example, if ALERT had ordinal 0,
        // meterStates[0] would hold 4.
        try {
            meterStates[MetersUtils.MeterState.ALL_DONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            meterStates[MetersUtils.MeterState.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            meterStates[MetersUtils.MeterState.NOT_ALERT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            meterStates[MetersUtils.MeterState.ALERT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$view$main$meters$MetersUtils$MeterState = meterStates;
        // Filled the same way: Empty, Warning, Alarm and Block map to 1 through 4.
        int[] recalibrationStatuses = new int[RecalibrationStatus.values().length];
        try {
            recalibrationStatuses[RecalibrationStatus.Empty.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            recalibrationStatuses[RecalibrationStatus.Warning.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            recalibrationStatuses[RecalibrationStatus.Alarm.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            recalibrationStatuses[RecalibrationStatus.Block.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$data$models$RecalibrationStatus = recalibrationStatuses;
    }
}
