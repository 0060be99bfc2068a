/*
 * Builds a table indexed by HttpErrorEnum ordinal that gives InternalServerError case number 1 and
 * Unauthorized 2, leaving every other constant at 0, for switch statements over that enum.
 */
package app.ticket;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

public abstract class HttpErrorStatusMapping {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

    static {
        int[] ordinals = new int[HttpErrorEnum.values().length];
        // A constant absent from the enum at run time leaves its slot at 0 instead of failing
        // class initialization.
        try {
            ordinals[HttpErrorEnum.InternalServerError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[HttpErrorEnum.Unauthorized.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = ordinals;
    }
}
