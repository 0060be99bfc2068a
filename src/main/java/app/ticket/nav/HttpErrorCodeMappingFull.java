/*
 * Builds a table, once at class load, from HttpErrorEnum ordinals to switch case numbers. Internal
 * server error is 1, unauthorized 2, bad request 3 and the per-day ticket limit 4, while any other
 * constant reads 0.
 */
package app.ticket.nav;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

public abstract class HttpErrorCodeMappingFull {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

    static {
        // Sized to the constant count, so any ordinal indexes safely; each entry below is guarded
        // against a constant missing at run time.
        int[] is = new int[HttpErrorEnum.values().length];
        try {
            is[HttpErrorEnum.InternalServerError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HttpErrorEnum.Unauthorized.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[HttpErrorEnum.BadRequest.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[HttpErrorEnum.TicketLimitPerDayExceeded.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = is;
    }
}
