/*
 * Supplies the Koin definitions for the data layer's repositories, interactors and use cases
 * whenever it is invoked with a Module. Each definition goes through Koin's new(::Ctor), which
 * asks the container for every constructor argument only when that type is resolved, so the order
 * of the lines below does not matter, and a missing dependency fails on first request rather than
 * at registration. Definitions followed by bind can be looked up by the named interface; the rest
 * only by their concrete class. The companion keeps one ready instance to pass wherever a (Module)
 * -> Unit is expected.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.main.api.MainRepository
import rentato.ru.residentcabinetandroid.data.repository.main.api.MainRepositoryImpl
import rentato.ru.residentcabinetandroid.data.repository.main.usecase.SendTicketViewedUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.MarketplaceRepository
import rentato.ru.residentcabinetandroid.data.repository.marketplace.MarketplaceRepositoryImpl
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractor
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractorImpl
import rentato.ru.residentcabinetandroid.data.repository.marketplace.interactor.MarketplaceInteractorRepository
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.AddOrderUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetCategoryUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetCurrentServiceGroupUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetCurrentServiceListUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetOrdersUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetPopularUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.GetStatusListUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.SendCatalogReferralEventUseCase
import rentato.ru.residentcabinetandroid.data.repository.marketplace.usecase.SendServiceReferralEventUseCase
import rentato.ru.residentcabinetandroid.data.repository.notifications.api.NotificationsRepository
import rentato.ru.residentcabinetandroid.data.repository.notifications.api.NotificationsRepositoryImpl
import rentato.ru.residentcabinetandroid.data.repository.notifications.interactor.NotificationsInteractor
import rentato.ru.residentcabinetandroid.data.repository.notifications.interactor.NotificationsInteractorImpl
import rentato.ru.residentcabinetandroid.data.repository.notifications.interactor.NotificationsInteractorRepository
import rentato.ru.residentcabinetandroid.data.repository.onboarding.api.OnboardingRepository
import rentato.ru.residentcabinetandroid.data.repository.onboarding.api.OnboardingRepositoryImpl
import rentato.ru.residentcabinetandroid.data.repository.payment.api.PaymentRepository
import rentato.ru.residentcabinetandroid.data.repository.payment.api.PaymentRepositoryImpl
import rentato.ru.residentcabinetandroid.data.repository.payment.usecase.InitPaymentUseCase
import rentato.ru.residentcabinetandroid.data.repository.settings.api.SettingsRepository
import rentato.ru.residentcabinetandroid.data.repository.settings.api.SettingsRepositoryImpl
import rentato.ru.residentcabinetandroid.data.repository.settings.usecase.UpdateInsuranceStateUseCase
import rentato.ru.residentcabinetandroid.data.repository.smsCode.api.SmsCodeRepository
import rentato.ru.residentcabinetandroid.data.repository.smsCode.api.SmsCodeRepositoryImpl
import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.CreatePasswordUseCase
import rentato.ru.residentcabinetandroid.data.repository.smsCode.usecase.SendSmsCodeUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.api.TicketRepository
import rentato.ru.residentcabinetandroid.data.repository.ticket.api.TicketRepositoryImpl
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.classifiers.ClassifierInteractor
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.classifiers.ClassifierRepository
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.classifiers.ClassifierRepositoryImpl
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets.DataTicketRepository
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets.DataTicketRepositoryImpl
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets.TicketInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepositoryImpl
import rentato.ru.residentcabinetandroid.data.repository.user.updatesInteractor.UserUpdatesInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.updatesInteractor.UserUpdatesRepository
import rentato.ru.residentcabinetandroid.data.repository.user.updatesInteractor.UserUpdatesRepositoryImpl
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.CheckUpdatesUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetConfidantsListUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetUserUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceDataRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceDataRepositoryImpl
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.MetersDataRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.MetersDataRepositoryImpl
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.MetersInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentDataRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentDataRepositoryImpl
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.PaymentInteractor
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserDataRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserDataRepositoryImpl
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.data.repository.verification.api.VerificationRepository
import rentato.ru.residentcabinetandroid.data.repository.verification.api.VerificationRepositoryImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.new
import org.koin.dsl.bind
import shared.SharedService

// Registers repositories (as factories) and interactors/use cases (as singletons) in the Koin module.
internal class RepositoryModule : Function1<Module, Unit> {
    /**
     * Only adds definitions to the module it is given and returns nothing. Invoking it twice on
     * the same module declares every type twice, and Koin's override setting then decides whether
     * the later definition replaces the earlier one or an error is raised.
     */
    override fun invoke(module: Module) {
        // A factory builds a fresh MarketplaceRepositoryImpl on every get or inject, so no state
        // is shared between callers. The bind adds MarketplaceRepository as a second key for the
        // same definition, so asking for the interface yields the Impl.
        module.factory { new(::MarketplaceRepositoryImpl) } bind MarketplaceRepository::class
        // The Impl behind MarketplaceInteractorRepository is a factory, while
        // MarketplaceInteractor below is a single. If that single takes this interface in its
        // constructor, it captures one Impl and keeps it for its whole lifetime. The same applies
        // to the notifications pair on the next line.
        module.factory { new(::MarketplaceInteractorImpl) } bind MarketplaceInteractorRepository::class
        module.factory { new(::NotificationsInteractorImpl) } bind NotificationsInteractorRepository::class
        module.factory { new(::NotificationsRepositoryImpl) } bind NotificationsRepository::class
        module.factory { new(::OnboardingRepositoryImpl) } bind OnboardingRepository::class
        module.factory { new(::SmsCodeRepositoryImpl) } bind SmsCodeRepository::class
        module.factory { new(::SettingsRepositoryImpl) } bind SettingsRepository::class
        module.factory { new(::PaymentRepositoryImpl) } bind PaymentRepository::class
        module.factory { new(::UserRepositoryImpl) } bind UserRepository::class
        module.factory { new(::MainRepositoryImpl) } bind MainRepository::class
        module.factory { new(::TicketRepositoryImpl) } bind TicketRepository::class
        module.factory { new(::VerificationRepositoryImpl) } bind VerificationRepository::class
        // A single is created lazily on its first request and then reused by every later request.
        // With no bind, UserUpdatesInteractor is resolvable only by its concrete class.
        module.single { new(::UserUpdatesInteractor) }
        // Here bind shares one instance: requests for UserUpdatesRepositoryImpl and for
        // UserUpdatesRepository return the same object. Each interactor/data-repository pair down
        // to the classifiers follows this pattern.
        module.single { new(::UserUpdatesRepositoryImpl) } bind UserUpdatesRepository::class
        module.single { new(::MetersInteractor) }
        module.single { new(::MetersDataRepositoryImpl) } bind MetersDataRepository::class
        module.single { new(::PaymentInteractor) }
        module.single { new(::PaymentDataRepositoryImpl) } bind PaymentDataRepository::class
        module.single { new(::InsuranceInteractor) }
        module.single { new(::InsuranceDataRepositoryImpl) } bind InsuranceDataRepository::class
        module.single { new(::UserInteractor) }
        module.single { new(::UserDataRepositoryImpl) } bind UserDataRepository::class
        module.single { new(::TicketInteractor) }
        module.single { new(::DataTicketRepositoryImpl) } bind DataTicketRepository::class
        module.single { new(::ClassifierInteractor) }
        module.single { new(::ClassifierRepositoryImpl) } bind ClassifierRepository::class
        // Use cases registered with single are built once. Any state one of them keeps is seen by
        // every consumer that resolves it.
        module.single { new(::UpdateInsuranceStateUseCase) }
        module.single { new(::CheckUpdatesUseCase) }
        // These interactors are singles, but the InteractorRepository implementations they may
        // depend on are registered above as factories. A factory dependency of a single is
        // therefore created only once, when the single is first built.
        module.single { new(::NotificationsInteractor) }
        module.single { new(::MarketplaceInteractor) }
        module.single { new(::GetCategoryUseCase) }
        module.single { new(::GetPopularUseCase) }
        module.single { new(::GetOrdersUseCase) }
        module.single { new(::GetCurrentServiceListUseCase) }
        module.single { new(::GetCurrentServiceGroupUseCase) }
        module.single { new(::GetStatusListUseCase) }
        module.single { new(::AddOrderUseCase) }
        // GetUserUseCase and GetConfidantsListUseCase are singles, while UserRepositoryImpl is a
        // factory. Any repository instance either one receives lives as long as the use case does.
        module.single { new(::GetUserUseCase) }
        module.single { new(::GetConfidantsListUseCase) }
        module.single { new(::SendTicketViewedUseCase) }
        module.single { new(::SendServiceReferralEventUseCase) }
        module.single { new(::SendCatalogReferralEventUseCase) }
        // SharedService comes from the shared package rather than the data layer, yet it is
        // registered here as a single. Only one instance exists per container, and
        // new(::SharedService) resolves its constructor arguments from this container.
        module.single { new(::SharedService) }
        // Unlike most use cases here, CreatePasswordUseCase and SendSmsCodeUseCase are factories.
        // Every injection site gets its own instance, and no state carries over between them.
        module.factory { new(::CreatePasswordUseCase) }
        module.factory { new(::SendSmsCodeUseCase) }
        // InitPaymentUseCase is a single, so every payment flow that resolves it receives the same
        // object.
        module.single { new(::InitPaymentUseCase) }
    }

    /**
     * The class has no fields, so one instance can serve every caller. Invoking it adds the same
     * set of definitions each time.
     */
    companion object {
        /**
         * This instance is created when the companion is first initialized, and it is the object
         * to hand to module setup.
         */
        internal val instance: RepositoryModule = RepositoryModule()
    }
}
