/*
 * Builds a switch lookup over HttpErrorEnum ordinals when the class loads. Internal server error
 * gets case 1 and unauthorized gets case 2, and all remaining constants stay at 0.
 */
package app.ticket.nav;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

public abstract class HttpErrorCodeMappingAlt {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

    static {
        // Sized to the number of enum constants, so every ordinal is a valid index.
        int[] is = new int[HttpErrorEnum.values().length];
        try {
            is[HttpErrorEnum.InternalServerError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HttpErrorEnum.Unauthorized.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = is;
    }
}
