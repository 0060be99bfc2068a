/*
 * Maps HttpErrorEnum ordinals to case numbers for switch statements: 1 for InternalServerError, 2
 * for Unauthorized, and 0 for every other constant.
 */
package app.payment;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

public abstract class HttpErrorSwitchMap {

    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

    static {
        int[] map = new int[HttpErrorEnum.values().length];
        // A NoSuchFieldError is swallowed, so a constant missing at run time leaves its slot at 0.
        try {
            map[HttpErrorEnum.InternalServerError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpErrorEnum.Unauthorized.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = map;
    }
}
