/*
 * Maps HttpErrorEnum ordinals to case numbers for a switch: InternalServerError gives 1,
 * Unauthorized gives 2, and every other constant gives 0.
 */
package app.events;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

public abstract class HttpErrorSwitchMap {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

    static {
        int[] is = new int[HttpErrorEnum.values().length];
        // A constant missing from the enum at run time is skipped instead of failing class setup.
        try {
            is[HttpErrorEnum.InternalServerError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HttpErrorEnum.Unauthorized.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = is;
    }
}
