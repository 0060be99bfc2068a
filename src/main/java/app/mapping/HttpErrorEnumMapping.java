/*
 * Builds a table, once when the class loads, that maps each HttpErrorEnum ordinal to a case
 * number. InternalServerError maps to 1, Unauthorized to 2 and every other constant to 0.
 */
package app.mapping;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

public abstract class HttpErrorEnumMapping {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

    static {
        int[] map = new int[HttpErrorEnum.values().length];
        // If a constant is missing from the enum at runtime, its entry stays 0 and class
        // initialization still succeeds.
        try {
            map[HttpErrorEnum.InternalServerError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpErrorEnum.Unauthorized.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = map;
    }
}
