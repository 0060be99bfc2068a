/*
 * Holds two onboarding Koin modules as static fields, fetched once from their getters when the
 * class initializes.
 */
package rentato.ru.residentcabinetandroid.di;

import org.koin.core.module.Module;

public abstract class OnboardingModules {

    public static final Module onboardingModule = OnboardingModuleKtKt.getOnboardingModule();

    public static final Module passwordCodeModule = OnboardingModuleKtKt.getPasswordCodeModule();

}
