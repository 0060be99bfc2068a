/*
 * Builds, once when the class loads, a table from NumericSuffixTypeEnum ordinals to the case
 * numbers 1 to 5 so a switch can branch on fixed numbers. Any constant not listed keeps slot value
 * 0.
 */
package app.generated;

import rentato.ru.residentcabinetandroid.common.NumericSuffixTypeEnum;

public abstract class NumericSuffixTypeMapping {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$NumericSuffixTypeEnum;

    static {
        int[] is = new int[NumericSuffixTypeEnum.values().length];
        // Each entry has its own guard, so a constant missing from the loaded enum leaves only its
        // slot at 0 and does not fail class initialization.
        try {
            is[NumericSuffixTypeEnum.ADDRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NumericSuffixTypeEnum.RECEIPT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[NumericSuffixTypeEnum.PAYMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[NumericSuffixTypeEnum.SECOND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[NumericSuffixTypeEnum.FILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$NumericSuffixTypeEnum = is;
    }
}
