package rentato.ru.residentcabinetandroid.di;

import dimodules.DiModule;
import moduledsl.ModuleFactory;

/**
 * Holder for the notifications DI module, built once at class load.
 */
public abstract class NotificationsModules {

    public static final DiModule notificationsModule = ModuleFactory.createModule(NotificationsModuleKt$notificationsModule$1.INSTANCE);

}
