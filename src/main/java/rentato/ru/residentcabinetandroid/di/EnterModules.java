package rentato.ru.residentcabinetandroid.di;

import dimodules.DiModule;
import moduledsl.ModuleFactory;

/**
 * Holder for the login and sign-up flow DI modules, built once at class load.
 */
public abstract class EnterModules {

    /**
     * Each module is created from a single shared definition instance, so every read of this field
     * returns the same module.
     */
    public static final DiModule loginModule = ModuleFactory.createModule(EnterModuleKt$loginModule$1.INSTANCE);

    public static final DiModule smsCodeModule = ModuleFactory.createModule(EnterModuleKt$smsCodeModule$1.INSTANCE);

    public static final DiModule setBillingNumber = ModuleFactory.createModule(EnterModuleKt$setBillingNumber$1.INSTANCE);

    public static final DiModule selectAddress = ModuleFactory.createModule(EnterModuleKt$selectAddress$1.INSTANCE);

}
