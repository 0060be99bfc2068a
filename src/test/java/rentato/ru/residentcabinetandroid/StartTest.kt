/*
 * Resolves each type those screens inject from the global Koin container, one by one, so a missing
 * definition fails the test with Koin's error naming the type. The instances are only created, not
 * inspected. Resolving a type also builds everything its definition asks for, so a missing
 * dependency deeper down fails here too.
 */
package rentato.ru.residentcabinetandroid

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rentato.ru.residentcabinetandroid.data.crashlytics.Crashlytics
import rentato.ru.residentcabinetandroid.data.repository.main.usecase.SendTicketViewedUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.SendCatalogReferralEventUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.SendServiceReferralEventUseCase
import rentato.ru.residentcabinetandroid.data.repository.onboarding.usecase.FrontVarsListUseCase
import rentato.ru.residentcabinetandroid.data.repository.payment.usecase.RequestReceiptUseCase
import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.OnboardingUserStatusUseCase
import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.UpdateAgreementStatusUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.updatesInteractor.UserUpdatesInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.CheckUpdatesUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetUserUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.di.OnboardingModules
import rentato.ru.residentcabinetandroid.view.enter.onboarding.OnboardingVM
import rentato.ru.residentcabinetandroid.view.main.MainActivityVM

/**
 * Robolectric creates CabinetApp from the manifest, which starts Koin with the app's modules; the
 * first screens then get what they inject: the onboarding screen with the module it loads, the
 * main navigation screen and the main activity's view model.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * The app starts Koin again for the next test, and Koin refuses to start while an instance is
     * already running.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Passes when every get returns; any resolution error thrown by Koin fails it.
     */
    @Test
    fun cabinetAppStartsKoinWithWhatTheFirstScreensInject() {
        // Without the manifest's CabinetApp, the global container would not hold the app's
        // modules.
        assertTrue(RuntimeEnvironment.getApplication() is CabinetApp)
        // This module is not part of what CabinetApp starts; it is loaded here as the onboarding
        // screen loads it, before OnboardingVM is resolved.
        loadKoinModules(OnboardingModules.onboardingModule)
        val koin = GlobalContext.get()
        // get<Any>(type) looks a definition up by class with no qualifier, the way a plain inject
        // of that type does.
        listOf(
            // OnBoardingFragment and its OnboardingVM
            OnboardingVM::class, Crashlytics::class, GetUserUseCase::class, FrontVarsListUseCase::class,
            CheckUpdatesUseCase::class, UserUpdatesInteractor::class, OnboardingUserStatusUseCase::class,
            UpdateAgreementStatusUseCase::class, SendServiceReferralEventUseCase::class,
            SendCatalogReferralEventUseCase::class,
            // MainNavigationFragment and its base fragment
            UserInteractor::class, PaymentInteractor::class,
            // NewMainActivity's MainActivityVM
            MainActivityVM::class, SendTicketViewedUseCase::class, RequestReceiptUseCase::class
        ).forEach { type -> koin.get<Any>(type) }
    }
}
