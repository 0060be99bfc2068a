/*
 * Declares the Koin modules for the ticket screens, each pairing view models with the use cases
 * they consume. Use cases are singletons built lazily on first request, each taking one
 * constructor argument resolved from whatever module supplies that type. View models are scoped to
 * their ViewModel owner, and some receive the Application from the container.
 */
package rentato.ru.residentcabinetandroid.di

import android.app.Application
import rentato.ru.residentcabinetandroid.data.repository.notifications.usecase.SetViewedNotificationsUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.CloseTicketUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.GetClassifireUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.GetHotCategoriesUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.GetStatusTicketListUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.GetStatusesCurrentUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.NewGetTicketUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.RateTicketUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.ReturnTicketUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.SendSupportMessageUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.SendTicketCommentUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.SetTicketViewedUseCase
import rentato.ru.residentcabinetandroid.data.repository.ticket.usecase.UploadAttachmentUseCase
import rentato.ru.residentcabinetandroid.data.repository.user.usecase.GetDetailAccountUseCase
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketCommentCreateViewModel
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketCreateVM
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketReturnViewModel
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketStatusesVM
import rentato.ru.residentcabinetandroid.view.main.care_service.classifier.TicketClassifierVM
import rentato.ru.residentcabinetandroid.view.main.care_service.detail.TicketDetailVM
import rentato.ru.residentcabinetandroid.view.main.care_service.list.viewmodel.TicketVM
import rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents.JalraLixOwnerFilesVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** DI — тикеты, комментарии, вложения, классификатор. */
val ticketModule = module {
    // The viewModel definition yields one instance per ViewModelStoreOwner, kept across
    // configuration changes and cleared with that owner.
    viewModel { TicketVM() }
    viewModel { TicketDetailVM() }

    // The get() call infers its type from the constructor parameter, so resolution fails at first
    // injection if no loaded module provides it.
    single { NewGetTicketUseCase(get()) }
    single { SetViewedNotificationsUseCase(get()) }
    single { SetTicketViewedUseCase(get()) }
    single { CloseTicketUseCase(get()) }
    single { RateTicketUseCase(get()) }
    single { GetDetailAccountUseCase(get()) }
}

val ticketCreateModule = module {
    // This resolves the Application that Koin's Android setup registers, so startup must pass the
    // application context before this screen opens.
    viewModel { TicketCreateVM(get<Application>()) }
    viewModel { JalraLixOwnerFilesVM(get<Application>()) }
    // UploadAttachmentUseCase is also declared in ticketReturn and ticketCommentCreate, so each of
    // these modules can be loaded without the others.
    single { UploadAttachmentUseCase(get()) }
    single { SendSupportMessageUseCase(get()) }
}

val ticketClassifier = module {
    viewModel { TicketClassifierVM() }
    single { GetClassifireUseCase(get()) }
    single { GetHotCategoriesUseCase(get()) }
}

val ticketReturn = module {
    viewModel { TicketReturnViewModel(get<Application>()) }
    single { UploadAttachmentUseCase(get()) }
    single { ReturnTicketUseCase(get()) }
}

val ticketCommentCreate = module {
    viewModel { TicketCommentCreateViewModel(get<Application>()) }
    single { UploadAttachmentUseCase(get()) }
    single { SendTicketCommentUseCase(get()) }
}

/**
 * The list and current-status use cases are singletons, so every screen that injects them shares
 * one instance.
 */
val ticketStatuses = module {
    viewModel { TicketStatusesVM() }
    single { GetStatusTicketListUseCase(get()) }
    single { GetStatusesCurrentUseCase(get()) }
}
