package rentato.ru.residentcabinetandroid.di;

import dimodules.DiModule;
import moduledsl.ModuleFactory;

/**
 * Holder for the ticket DI modules, built once at class load.
 */
public abstract class TicketModules {

    /**
     * Each module is built from its own definition field, so one ticket screen's bindings never
     * share a module with another's.
     */
    public static final DiModule ticketModule = ModuleFactory.createModule(TicketModuleKt$ticketModule$1.ticketModuleDefinition);

    public static final DiModule ticketClassifier = ModuleFactory.createModule(TicketModuleKt$ticketClassifier$1.ticketClassifierModule);

    public static final DiModule ticketStatuses = ModuleFactory.createModule(TicketModuleKt$ticketStatuses$1.ticketStatusesModule);

    public static final DiModule ticketCreate = ModuleFactory.createModule(TicketModuleKt$ticketCreate$1.ticketCreateModule);

    public static final DiModule ticketCommentCreate = ModuleFactory.createModule(TicketModuleKt$ticketCommentCreate$1.ticketCommentCreateModule);

    public static final DiModule ticketReturn = ModuleFactory.createModule(TicketModuleKt$ticketReturn$1.ticketReturnModule);

}
