/*
 * Builds a lookup from a UserRoleEnum ordinal to the case numbers 1 to 3, so a switch over roles
 * can use a plain int table.
 */
package app.dashboard;

import rentato.ru.residentcabinetandroid.common.enums.UserRoleEnum;

// Maps UserRoleEnum ordinals to switch case labels.
public abstract class UserRoleOrdinals {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$UserRoleEnum;

    static {
        // Every entry starts at 0, so a role that is not listed, or a listed role missing at
        // runtime when NoSuchFieldError is caught, maps to 0 and matches no case.
        int[] ordinals = new int[UserRoleEnum.values().length];
        try {
            ordinals[UserRoleEnum.OWNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UserRoleEnum.CONFIDANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UserRoleEnum.GUEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$UserRoleEnum = ordinals;
    }
}
