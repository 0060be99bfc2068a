package rentato.ru.residentcabinetandroid.di;

import dimodules.DiModule;
import moduledsl.ModuleFactory;

/**
 * Holder for the meter screen DI modules, built once at class load.
 */
public abstract class MetersModules {

    public static final DiModule meterDetailModule = ModuleFactory.createModule(MetersModuleKt$meterDetailModule$1.INSTANCE);

    public static final DiModule meterMainModule = ModuleFactory.createModule(MetersModuleKt$meterMainModule$1.INSTANCE);

}
