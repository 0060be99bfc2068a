/*
 * Builds a table indexed by HttpErrorEnum ordinal once, when the class loads. InternalServerError
 * gets label 1, Unauthorized gets 2, and every other constant gets 0.
 */
package app.util;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

/**
 * Maps {@link HttpErrorEnum} ordinals to switch case labels.
 */
public abstract class HttpErrorSwitchMap {

    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

    static {
        int[] switchMap = new int[HttpErrorEnum.values().length];
        try {
            switchMap[HttpErrorEnum.InternalServerError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[HttpErrorEnum.Unauthorized.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = switchMap;
    }
}
