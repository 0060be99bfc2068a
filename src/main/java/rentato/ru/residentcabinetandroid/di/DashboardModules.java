/*
 * Exposes the dashboard Koin modules as static fields, each read once from its getter when the
 * class initializes.
 */
package rentato.ru.residentcabinetandroid.di;

import org.koin.core.module.Module;

public abstract class DashboardModules {

    public static final Module dashboardModule = DashboardModuleKt.getDashboardModule();

    public static final Module ownerPersonalDataModule = DashboardModuleKt.getOwnerPersonalData();

}
