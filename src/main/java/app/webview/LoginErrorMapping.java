/*
 * Maps HttpErrorEnum ordinals to case numbers for a switch: NotAcceptable to 1, BadRequest to 2,
 * SmsLimitPerDayExceeded to 3, and any other constant to 0. Each NoSuchFieldError catch lets setup
 * continue if that constant is missing at runtime.
 */
package app.webview;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

public abstract class LoginErrorMapping {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

    static {
        int[] map = new int[HttpErrorEnum.values().length];
        try {
            map[HttpErrorEnum.NotAcceptable.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpErrorEnum.BadRequest.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpErrorEnum.SmsLimitPerDayExceeded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = map;
    }
}
