/*
 * Builds a lookup table from HttpErrorEnum ordinals to switch case numbers: 1 for Unauthorized, 2
 * for InternalServerError, and 0 for every other constant.
 */
package app.address.listeners;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

public abstract class HttpErrorCodeMapping {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

    static {
        int[] mapping = new int[HttpErrorEnum.values().length];
        // Catching NoSuchFieldError lets the table still load if a constant is absent at runtime;
        // that entry then stays 0.
        try {
            mapping[HttpErrorEnum.Unauthorized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HttpErrorEnum.InternalServerError.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = mapping;
    }
}
