/*
 * Maps HttpErrorEnum ordinals to case numbers with one entry: NotFound gives 1 and every other
 * constant 0; a NotFound missing at run time leaves all zeros.
 */
package app.events;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

public abstract class HttpNotFoundSwitchMap {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

    static {
        int[] is = new int[HttpErrorEnum.values().length];
        try {
            is[HttpErrorEnum.NotFound.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = is;
    }
}
