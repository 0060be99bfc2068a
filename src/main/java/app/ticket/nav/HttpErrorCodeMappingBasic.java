/*
 * Builds a table, once at class load, from HttpErrorEnum ordinals to case numbers. Internal server
 * error is 1, unauthorized is 2 and bad request is 3, and any unlisted constant reads 0.
 */
package app.ticket.nav;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

public abstract class HttpErrorCodeMappingBasic {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

    static {
        int[] is = new int[HttpErrorEnum.values().length];
        // Each assignment is caught on its own, so a constant missing at run time only zeroes its
        // own slot.
        try {
            is[HttpErrorEnum.InternalServerError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HttpErrorEnum.Unauthorized.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[HttpErrorEnum.BadRequest.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = is;
    }
}
