/*
 * Builds, once at class load, an int array indexed by HttpErrorEnum ordinal: InternalServerError
 * maps to 1, Unauthorized to 2, and every other constant stays 0, which matches no case.
 */
package app.ui.glue;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

// ordinal lookup table used by switches over HttpErrorEnum
public abstract class HttpErrorCodeMap {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

    static {
        int[] ordinals = new int[HttpErrorEnum.values().length];
        try {
            // If the constant is absent from the enum at run time, the NoSuchFieldError is caught
            // and that slot keeps its default of 0.
            ordinals[HttpErrorEnum.InternalServerError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HttpErrorEnum.Unauthorized.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = ordinals;
    }
}
