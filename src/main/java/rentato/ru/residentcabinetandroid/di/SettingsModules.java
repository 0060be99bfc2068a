package rentato.ru.residentcabinetandroid.di;

import dimodules.DiModule;
import moduledsl.ModuleFactory;

/**
 * Holder for the settings, profile and address DI modules, built once at class load.
 */
public abstract class SettingsModules {

    /**
     * Each module is built from its own definition field; swapping two definitions swaps what each
     * screen receives.
     */
    public static final DiModule settingsInsuranceModule = ModuleFactory.createModule(SettingsModuleKt$settingsInsuranceModule$1.settingsInsuranceModuleDefinition);

    public static final DiModule personalDataModule = ModuleFactory.createModule(SettingsModuleKt$personalDataModule$1.personalDataModuleDefinition);

    public static final DiModule setEmailModule = ModuleFactory.createModule(SettingsModuleKt$setEmailModule$1.setEmailModuleDefinition);

    public static final DiModule settingsModule = ModuleFactory.createModule(SettingsModuleKt$settingsModule$1.settingsModuleDefinition);

    public static final DiModule deleteProfileModule = ModuleFactory.createModule(SettingsModuleKt$deleteProfileModule$1.deleteProfileModuleDefinition);

    public static final DiModule addressManagementModule = ModuleFactory.createModule(SettingsModuleKt$addressManagementModule$1.addressManagementModuleDefinition);

    public static final DiModule detailAddressInfoModule = ModuleFactory.createModule(SettingsModuleKt$detailAddressInfoModule$1.detailAddressInfoModuleDefinition);

}
