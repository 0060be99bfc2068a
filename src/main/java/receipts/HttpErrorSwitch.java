/*
 * Maps HttpErrorEnum ordinals to case numbers: InternalServerError 1, Unauthorized 2 and every
 * other constant 0, which a switch on the table sends to its default branch.
 */
package receipts;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

public abstract class HttpErrorSwitch {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

    static {
        int[] map = new int[HttpErrorEnum.values().length];
        try {
            map[HttpErrorEnum.InternalServerError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[HttpErrorEnum.Unauthorized.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = map;
    }
}
