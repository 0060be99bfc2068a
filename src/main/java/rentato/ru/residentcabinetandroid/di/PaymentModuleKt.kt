/*
 * Registers Koin definitions for the payment screens, pairing each view model, built without
 * constructor arguments, with a use case whose repository is resolved from the container when the
 * use case is first created. Resolution fails at runtime unless other loaded modules provide
 * UserRepository and PaymentRepository.
 */
package rentato.ru.residentcabinetandroid.di

import rentato.ru.residentcabinetandroid.data.repository.payment.api.PaymentRepository
import rentato.ru.residentcabinetandroid.data.repository.payment.usecase.GetAllPaymentsUseCase
import rentato.ru.residentcabinetandroid.data.repository.payment.usecase.GetAllReceiptsUseCase
import rentato.ru.residentcabinetandroid.data.repository.payment.usecase.RefusalEpdUseCase
import rentato.ru.residentcabinetandroid.data.repository.payment.usecase.RequestReceiptUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.api.UserRepository
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetDetailAccountUseCase
import rentato.ru.residentcabinetandroid.view.main.paymentpage.PaymentMainVM
import rentato.ru.residentcabinetandroid.view.main.paymentpage.epd.EpdAgreementVM
import rentato.ru.residentcabinetandroid.view.main.paymentpage.payments.PaymentAllVM
import rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.ReceiptMonthVM
import rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.list.ReceiptAllVM
import rentato.ru.residentcabinetandroid.view.main.paymoweb.PayMOVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val paymentModule = module {
    viewModel { PaymentMainVM() }
    // single keeps one use case instance for the container's lifetime, shared by every consumer.
    single { GetDetailAccountUseCase(get<UserRepository>()) }
}

val payMoModule = module {
    viewModel { PayMOVM() }
}

val paymentsAllModule = module {
    viewModel { PaymentAllVM() }
    // factory builds a fresh use case on each request instead of sharing one.
    factory { GetAllPaymentsUseCase(get<PaymentRepository>()) }
}

val receiptAllModule = module {
    viewModel { ReceiptAllVM() }
    // Same per-request creation as the payments list above.
    factory { GetAllReceiptsUseCase(get<PaymentRepository>()) }
}

val receiptMonth = module {
    viewModel { ReceiptMonthVM() }
    single { RequestReceiptUseCase(get<PaymentRepository>()) }
}

val refusalEpdAgreementModule = module {
    viewModel { EpdAgreementVM() }
    // Shared as one instance, like RequestReceiptUseCase above.
    single { RefusalEpdUseCase(get<PaymentRepository>()) }
}
