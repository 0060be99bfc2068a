package rentato.ru.residentcabinetandroid.di;

import dimodules.DiModule;
import moduledsl.ModuleFactory;

/**
 * Holder for the dashboard DI modules; each field is built once, when the class is first loaded.
 */
public abstract class DashboardModules {

    public static final DiModule dashboardModule = ModuleFactory.createModule(DashboardModuleKt$dashboardModule$1.INSTANCE);

    public static final DiModule ownerPersonalData = ModuleFactory.createModule(DashboardModuleKt$ownerPersonalData$1.INSTANCE);

}
