/*
 * Holds seven settings Koin modules as static fields, each fetched once from SettingsModuleKt when
 * the class initializes. Every reader therefore shares one Module instance per field.
 */
package rentato.ru.residentcabinetandroid.di;

import org.koin.core.module.Module;

public abstract class SettingsModules {

    public static final Module settingsInsuranceModule = SettingsModuleKt.getSettingsInsuranceModule();

    public static final Module personalDataModule = SettingsModuleKt.getPersonalDataModule();

    public static final Module setEmailModule = SettingsModuleKt.getSetEmailModule();

    public static final Module settingsModule = SettingsModuleKt.getSettingsModule();

    public static final Module deleteProfileModule = SettingsModuleKt.getDeleteProfileModule();

    public static final Module addressManagementModule = SettingsModuleKt.getAddressManagementModule();

    public static final Module detailAddressInfoModule = SettingsModuleKt.getDetailAddressInfoModule();

}
