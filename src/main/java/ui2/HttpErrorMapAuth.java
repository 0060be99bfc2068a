/*
 * Table indexed by HttpErrorEnum ordinal: InternalServerError gives 1, Unauthorized 2, and any
 * other constant 0. Each store has its own try, so a constant missing at run time leaves its slot
 * at 0.
 */
package ui2;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

// Maps HttpErrorEnum ordinals to switch case labels.
public abstract class HttpErrorMapAuth {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

    static {
        int[] is = new int[HttpErrorEnum.values().length];
        try {
            is[HttpErrorEnum.InternalServerError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HttpErrorEnum.Unauthorized.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = is;
    }
}
