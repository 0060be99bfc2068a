/*
 * Registers the HTTP stack pieces and the ten API definitions into a Koin module as factories.
 * Nothing is built here: each definition object only runs when something asks the container for
 * its type. Because resolution is lazy, the order of these calls does not decide which instance is
 * built first.
 */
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
import org.koin.core.module.Module

internal object NetworkModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // A factory binding yields a new instance on every request, so each API lookup rebuilds
        // its client chain instead of sharing one cached instance.
        module.factory(definition = HttpLoggingInterceptorDefinition)
        module.factory(definition = OkHttpClientDefinition)
        module.factory(definition = RetrofitDefinition)
        module.factory(definition = GsonConverterFactoryDefinition)
        // The API entries depend on the Retrofit and converter entries above only through
        // resolution at request time, so they can be listed in any order.
        module.factory(definition = MarketplaceApiDefinition)
        module.factory(definition = NotificationsApiDefinition)
        module.factory(definition = SettingsApiDefinition)
        module.factory(definition = OnboardingApiDefinition)
        module.factory(definition = SmsCodeApiDefinition)
        module.factory(definition = UserApiDefinition)
        module.factory(definition = PaymentApiDefinition)
        module.factory(definition = MainApiDefinition)
        module.factory(definition = TicketApiDefinition)
        module.factory(definition = VerificationApiDefinition)
    }
}
