/*
 * Builds a lookup from HttpErrorEnum ordinals to case numbers: NotFound maps to 1 and every other
 * constant stays 0, so a switch can branch on it.
 */
package app.errors;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

public abstract class HttpErrorSwitchMap {

	public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

	static {
		int[] errors = new int[HttpErrorEnum.values().length];
		try {
			errors[HttpErrorEnum.NotFound.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		$SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = errors;
	}
}
