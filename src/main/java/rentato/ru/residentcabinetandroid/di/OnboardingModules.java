package rentato.ru.residentcabinetandroid.di;

import dimodules.DiModule;
import moduledsl.ModuleFactory;

/**
 * Holder for the onboarding and password code DI modules, built once at class load.
 */
public abstract class OnboardingModules {

    public static final DiModule onboardingModule = ModuleFactory.createModule(OnboardingModuleKt$onboardingModule$1.INSTANCE);

    public static final DiModule passwordCodeModule = ModuleFactory.createModule(OnboardingModuleKt$passwordCodeModule$1.INSTANCE);

}
