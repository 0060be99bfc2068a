/*
 * Table indexed by HttpErrorEnum ordinal: Unauthorized 1, BadRequest 2, BillingAccountNotFound 3,
 * InternalServerError 4, AccountAlreadyExist 5, and all other constants 0.
 */
package ui2;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

// Maps HttpErrorEnum ordinals to switch case labels.
public abstract class HttpErrorMapRegistration {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

    static {
        // One slot per enum constant, zero by default; each store is guarded alone, so a constant
        // missing at run time keeps 0 while the others are still filled.
        int[] is = new int[HttpErrorEnum.values().length];
        try {
            is[HttpErrorEnum.Unauthorized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HttpErrorEnum.BadRequest.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[HttpErrorEnum.BillingAccountNotFound.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[HttpErrorEnum.InternalServerError.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[HttpErrorEnum.AccountAlreadyExist.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = is;
    }
}
