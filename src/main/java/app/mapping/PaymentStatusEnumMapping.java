/*
 * Builds a table, once when the class loads, that maps each PaymentStatusEnum ordinal to a case
 * number. PENDING maps to 1, SUCCESS to 2, FAILED to 3, and any other constant keeps 0.
 */
package app.mapping;

import rentato.ru.residentcabinetandroid.common.enums.PaymentStatusEnum;

public abstract class PaymentStatusEnumMapping {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$PaymentStatusEnum;

    static {
        int[] map = new int[PaymentStatusEnum.values().length];
        // A NoSuchFieldError for a missing constant leaves that slot at 0 instead of failing the
        // class load.
        try {
            map[PaymentStatusEnum.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentStatusEnum.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentStatusEnum.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$PaymentStatusEnum = map;
    }
}
