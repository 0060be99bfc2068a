/*
 * Gathers four Koin modules from EnterModuleKtKt into static fields, each fetched once when the
 * class initializes, so every reader shares the same Module instance.
 */
package rentato.ru.residentcabinetandroid.di;

import org.koin.core.module.Module;

public abstract class EnterModules {

    public static final Module loginModule = EnterModuleKtKt.getLoginModule();

    public static final Module smsCodeModule = EnterModuleKtKt.getSmsCodeModule();

    public static final Module setBillingNumber = EnterModuleKtKt.getSetBillingNumberModule();

    public static final Module selectAddressModule = EnterModuleKtKt.getSelectAddress();

}
