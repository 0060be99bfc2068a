/*
 * Builds a lookup table from each UserRoleEnum constant's ordinal to a case number: NONE 1, GUEST
 * 2, CONFIDANT 3 and OWNER 4, with any other constant left at 0.
 */
package app.accounts;

import rentato.ru.residentcabinetandroid.common.enums.UserRoleEnum;

public abstract class UserRoleSwitch {
    public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$UserRoleEnum;

    static {
        int[] map = new int[UserRoleEnum.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves only its slot
        // at 0 and does not stop class initialisation.
        try {
            map[UserRoleEnum.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[UserRoleEnum.GUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[UserRoleEnum.CONFIDANT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[UserRoleEnum.OWNER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$UserRoleEnum = map;
    }
}
