/*
 * Builds a second ordinal-to-branch table for another switch over PaymentState. Its numbering
 * differs from PaymentStateOrdinals: DONE is 2 here but 3 there, and INSURANCE_ACTIVE_NOT_PAY is 4
 * here but 2 there. Each table is therefore valid only with the switch written against it.
 * Unlisted states stay 0, and a constant missing at run time leaves its slot 0.
 */
package app.payment3;

import rentato.ru.residentcabinetandroid.view.main.dashboard.payment.PaymentState;

// Maps PaymentState ordinals to switch branch numbers.
public abstract class PaymentStateOrdinalsAlt {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$view$main$dashboard$payment$PaymentState;

    static {
        int[] ordinals = new int[PaymentState.values().length];
        try {
            ordinals[PaymentState.PAY_BY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentState.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentState.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentState.INSURANCE_ACTIVE_NOT_PAY.ordinal()] = 4;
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
