/*
 * Builds, once at class load, a lookup array from HttpErrorEnum ordinals to small case numbers: 1
 * for InternalServerError and 2 for Unauthorized.
 */
package app.text;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

public abstract class HttpErrorSwitchMap {
    // Maps HttpErrorEnum ordinals to switch case indices.
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

    static {
        // The array is sized to the enum's constant count, and every constant not listed keeps 0.
        int[] cases = new int[HttpErrorEnum.values().length];
        try {
            cases[HttpErrorEnum.InternalServerError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[HttpErrorEnum.Unauthorized.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = cases;
    }
}
