/*
 * Holds six ticket Koin modules as static fields, each read once from TicketModuleKt at class
 * initialization. Every reader shares one Module instance per field, and several field names
 * differ from their getter names.
 */
package rentato.ru.residentcabinetandroid.di;

import org.koin.core.module.Module;

public abstract class TicketModules {

    public static final Module ticketModule = TicketModuleKt.getTicketModule();

    public static final Module ticketClassifierModule = TicketModuleKt.getTicketClassifier();

    public static final Module ticketStatusesModule = TicketModuleKt.getTicketStatuses();

    public static final Module ticketCreateModule = TicketModuleKt.getTicketCreateModule();

    public static final Module ticketCommentCreate = TicketModuleKt.getTicketCommentCreate();

    public static final Module ticketReturn = TicketModuleKt.getTicketReturn();

}
