/*
 * Holds its own ordinal-to-case table for HttpErrorEnum with the same content: NotFound becomes 1
 * and every other slot keeps the default 0.
 */
package app.errors;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

public abstract class HttpErrorSwitchMapAlt {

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
