package rentato.ru.residentcabinetandroid.di;

import dimodules.DiModule;
import moduledsl.ModuleFactory;

/**
 * Holder for the user intro and updates DI modules, built once at class load.
 */
public abstract class UserModules {
    public static final DiModule introduceModule =  ModuleFactory.createModule(UserModuleKt$introduceModule$1.INSTANCE);

    public static final DiModule updatesModule = ModuleFactory.createModule(UserModuleKt$updatesModule$1.INSTANCE);
}
