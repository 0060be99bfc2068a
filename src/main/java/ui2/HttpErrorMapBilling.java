/*
 * Table indexed by HttpErrorEnum ordinal giving 1 to 6 for ACCOUNT_NOT_FOUND,
 * BillingAccountNotFound, ACCOUNT_NEED_VERIFICATION, ACCOUNT_NOT_MIGRATE, HOLDER_CODE_WRONG and
 * Unauthorized, in that order; other constants stay 0.
 */
package ui2;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

// Maps HttpErrorEnum ordinals to switch case labels.
public abstract class HttpErrorMapBilling {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

    static {
        // Sized to the full constant count so any ordinal is in bounds; a NoSuchFieldError for one
        // constant skips only its own store.
        int[] is = new int[HttpErrorEnum.values().length];
        try {
            is[HttpErrorEnum.ACCOUNT_NOT_FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HttpErrorEnum.BillingAccountNotFound.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[HttpErrorEnum.ACCOUNT_NEED_VERIFICATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[HttpErrorEnum.ACCOUNT_NOT_MIGRATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[HttpErrorEnum.HOLDER_CODE_WRONG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[HttpErrorEnum.Unauthorized.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = is;
    }
}
