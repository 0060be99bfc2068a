/*
 * Builds a table indexed by PaymentState ordinal that gives each state a fixed branch number, from
 * 1 to 6, for a switch over PaymentState. Slots without an entry stay 0. Each assignment sits in
 * its own try block, so a constant missing at run time leaves only its own slot at 0 instead of
 * failing class initialization.
 */
package app.payment3;

import rentato.ru.residentcabinetandroid.view.main.dashboard.payment.PaymentState;

// Maps PaymentState ordinals to switch branch numbers.
public abstract class PaymentStateOrdinals {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$view$main$dashboard$payment$PaymentState;

    static {
        // Sizing the table from values() gives every current constant a slot, including constants
        // not listed below, which read as 0.
        int[] ordinals = new int[PaymentState.values().length];
        try {
            ordinals[PaymentState.PAY_BY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentState.INSURANCE_ACTIVE_NOT_PAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentState.DONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentState.PENDING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentState.PAY_WITH_INSURANCE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentState.NOT_FOUND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$view$main$dashboard$payment$PaymentState = ordinals;
    }
}
