/*
 * Fills a table, once when the class loads, that maps HttpErrorEnum ordinals to switch case
 * numbers: internal server error is 1 and unauthorized is 2. Every other constant reads 0.
 */
package app.ticket.nav;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

public abstract class HttpErrorCodeMapping {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

    static {
        int[] is = new int[HttpErrorEnum.values().length];
        // Guarded entry: a constant missing at run time leaves its slot at 0 and does not stop
        // class loading.
        try {
            is[HttpErrorEnum.InternalServerError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HttpErrorEnum.Unauthorized.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = is;
    }
}
