package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.main.api.MainApi
import rentato.ru.residentcabinetandroid.data.repository.marketplace.MarketplaceApi
import rentato.ru.residentcabinetandroid.data.repository.notifications.api.NotificationsApi
import rentato.ru.residentcabinetandroid.data.repository.onboarding.api.OnboardingApi
import rentato.ru.residentcabinetandroid.data.repository.payment.api.PaymentApi
import rentato.ru.residentcabinetandroid.data.repository.settings.api.SettingsApi
import rentato.ru.residentcabinetandroid.data.repository.smsCode.api.SmsCodeApi
import rentato.ru.residentcabinetandroid.data.repository.ticket.api.TicketApi
import rentato.ru.residentcabinetandroid.data.repository.user.api.UserApi
import rentato.ru.residentcabinetandroid.data.repository.verification.api.VerificationApi
import app.headers.y_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import pf.n0_2
import unnamed.ModuleDefinitions
import kotlin.reflect.KClass

/**
 * Registers the network layer into the given Koin module. Each binding maps one requested class to
 * the factory object that builds it.
 */
internal object NetworkModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Every network dependency is registered as a factory in the same scope.
        val scopeQualifier = mf.a_2.c
        // Factory kind means a fresh instance is built on every lookup, so no network object or
        // API client is shared between injection sites.
        val kind = Kind.Factory
        // No secondary types are given, so each definition resolves only by its exact primary
        // class, never by a supertype or interface.
        val secondaryTypes = emptyList<KClass<*>>()
        // The base, client and support bindings come before the per-feature APIs. Those APIs are
        // built from the shared client when resolved.
        ModuleDefinitions.addFactory(BeanDefinition(scopeQualifier, ye.b_2::class, NetworkBaseFactory, kind, secondaryTypes), module)
        ModuleDefinitions.addFactory(BeanDefinition(scopeQualifier, y_2::class, HttpClientFactory, kind, secondaryTypes), module)
        ModuleDefinitions.addFactory(BeanDefinition(scopeQualifier, n0_2::class, ApiClientFactory, kind, secondaryTypes), module)
        ModuleDefinitions.addFactory(BeanDefinition(scopeQualifier, rf.a_2::class, NetworkSupportFactory, kind, secondaryTypes), module)
        // One binding per feature API. Adding a new API needs a line here, or resolving it from a
        // scope will fail at runtime.
        ModuleDefinitions.addFactory(BeanDefinition(scopeQualifier, MarketplaceApi::class, MarketplaceApiFactory, kind, secondaryTypes), module)
        ModuleDefinitions.addFactory(BeanDefinition(scopeQualifier, NotificationsApi::class, NotificationsApiFactory, kind, secondaryTypes), module)
        ModuleDefinitions.addFactory(BeanDefinition(scopeQualifier, SettingsApi::class, SettingsApiFactory, kind, secondaryTypes), module)
        ModuleDefinitions.addFactory(BeanDefinition(scopeQualifier, OnboardingApi::class, OnboardingApiFactory, kind, secondaryTypes), module)
        ModuleDefinitions.addFactory(BeanDefinition(scopeQualifier, SmsCodeApi::class, SmsCodeApiFactory, kind, secondaryTypes), module)
        ModuleDefinitions.addFactory(BeanDefinition(scopeQualifier, UserApi::class, UserApiFactory, kind, secondaryTypes), module)
        ModuleDefinitions.addFactory(BeanDefinition(scopeQualifier, PaymentApi::class, PaymentApiFactory, kind, secondaryTypes), module)
        ModuleDefinitions.addFactory(BeanDefinition(scopeQualifier, MainApi::class, MainApiFactory, kind, secondaryTypes), module)
        ModuleDefinitions.addFactory(BeanDefinition(scopeQualifier, TicketApi::class, TicketApiFactory, kind, secondaryTypes), module)
        ModuleDefinitions.addFactory(BeanDefinition(scopeQualifier, VerificationApi::class, VerificationApiFactory, kind, secondaryTypes), module)
    }
}
