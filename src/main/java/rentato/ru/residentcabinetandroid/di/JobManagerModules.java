package rentato.ru.residentcabinetandroid.di;

import dimodules.DiModule;
import moduledsl.ModuleFactory;

/**
 * Holder for the job manager DI module, built once at class load.
 */
public abstract class JobManagerModules {

    public static final DiModule jobManagerModule = ModuleFactory.createModule(JobManagerModuleKt$jobManagerModule$1.instance);

}
