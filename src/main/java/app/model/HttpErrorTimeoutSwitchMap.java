/*
 * Maps each HttpErrorEnum ordinal to a switch case number: ArendaTimeout to 1, BadRequest to 2 and
 * any other constant to 0.
 */
package app.model;

import rentato.ru.residentcabinetandroid.common.enums.HttpErrorEnum;

// Ordinal lookup table for switches over HttpErrorEnum.
public abstract class HttpErrorTimeoutSwitchMap {
   public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum;

   static {
      int[] mapping = new int[HttpErrorEnum.values().length];
      try {
         // If this constant is absent at run time, the NoSuchFieldError is ignored and its slot
         // stays 0.
         mapping[HttpErrorEnum.ArendaTimeout.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[HttpErrorEnum.BadRequest.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$HttpErrorEnum = mapping;
   }
}
