/*
 * Builds two tables that turn an enum constant's ordinal into a fixed small number, so callers can
 * branch on an int instead of the enum. Each table is sized to the enum's constant count and
 * filled once in the static initializer; any constant not listed reads as 0.
 */
package app.generated;

import rentato.ru.residentcabinetandroid.common.enums.WordCaseEnum;
import rentato.ru.residentcabinetandroid.presenter.meters.MeterDetailScreenState;

public abstract class EnumSwitchMaps {
  public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$WordCaseEnum;
  public static final int[] $SwitchMap$rentato$ru$residentcabinetandroid$presenter$meters$MeterDetailScreenState;

  static {
    int[] wordCases = new int[WordCaseEnum.values().length];
    // A constant missing at run time throws NoSuchFieldError; catching it leaves that slot at 0
    // while the other entries are still set.
    try {
      wordCases[WordCaseEnum.NOMINATIVE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      wordCases[WordCaseEnum.PREPOSITIONAL.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      wordCases[WordCaseEnum.PARENTAL.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      wordCases[WordCaseEnum.SHORT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$rentato$ru$residentcabinetandroid$common$enums$WordCaseEnum = wordCases;
    int[] screenStates = new int[MeterDetailScreenState.values().length];
    try {
      screenStates[MeterDetailScreenState.SET_STATE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      screenStates[MeterDetailScreenState.CHANGE_ALLOW.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      screenStates[MeterDetailScreenState.CHANGE_BANNED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$rentato$ru$residentcabinetandroid$presenter$meters$MeterDetailScreenState = screenStates;
  }
}
