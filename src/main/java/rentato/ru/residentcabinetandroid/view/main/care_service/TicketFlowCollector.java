/*
 * One collector class serves several ticket screens, and kind decides what each emitted value
 * means and what owner and payload hold. Kinds 0, 1 and 3 treat the value as an uploaded file and
 * pass it, with the upload model, in a block for the owning view model. Kind 2 records a returned
 * ticket's last comment and then passes a block for the return view model. Any other kind turns a
 * list of order statuses into list items for TicketStatusesVM. Each block goes to BuildersKt.c
 * with MainDispatcherLoader.dispatcher; a COROUTINE_SUSPENDED result is returned as is, otherwise
 * Unit.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service;

import rentato.ru.residentcabinetandroid.data.models.TicketLocalStatusModel;
import rentato.ru.residentcabinetandroid.data.models.TicketModel;
import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel;
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel;
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCommentModel;
import rentato.ru.residentcabinetandroid.data.repository.ticket.interactor.tickets.TicketInteractor;
import rentato.ru.residentcabinetandroid.data.serializers.UploadedFile;

import base.Unit;

import collections.ArrayUtils;
import collections.ListUtils;

import com.bumptech.glide.e_2;

import continuation.CoroutineContinuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import listitems.ListItem;

import app.ui.items.StatusTicketProgressItem;
import app.ui.items.TicketOrDocumentItem;

public final class TicketFlowCollector implements FlowCollector {
    /**
     * Selects the branch in both methods: 0, 1 and 3 are attachment uploads, 2 is a ticket return,
     * and any other value is the status list.
     */
    public final int kind;
    /**
     * Typed per kind: the owning view model for kinds 0 to 3, a TicketLocalStatusModel for the
     * status-list kind.
     */
    public final Object owner;

    /**
     * The upload model for attachment kinds, the comment text for kind 2, and the TicketStatusesVM
     * for the status-list kind, so there its role swaps with owner.
     */
    public final Object payload;

    public TicketFlowCollector(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Builds the block for the view model that matches kind from the file, owner and payload, and
     * passes it with the caller's continuation. Kind 0 maps to the comment-create model and 1 to
     * the ticket-create model; any other kind falls to default, which casts owner to
     * TicketReturnViewModel. From b, the default branch is only reached with kind 3.
     */
    public final Object sendAttachment(UploadedFile uploadedFile, CoroutineContinuation continuation) {
        int currentKind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payloadValue = this.payload;
        Object ownerValue = this.owner;
        switch (currentKind) {
            case 0:
                // unused read of the default scheduler
                DefaultScheduler defaultScheduler = Dispatchers.a;
                Object result = BuildersKt.c(continuation, MainDispatcherLoader.dispatcher, new TicketCommentCreateViewModel$sendAttach$1$2$1(uploadedFile, (TicketCommentCreateViewModel) ownerValue, (UploadAttachmentModel) payloadValue, null));
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            case 1:
                DefaultScheduler defaultScheduler2 = Dispatchers.a;
                Object result2 = BuildersKt.c(continuation, MainDispatcherLoader.dispatcher, new TicketCreateVM$sendAttachments$1$2$1(uploadedFile, (TicketCreateVM) ownerValue, (UploadAttachmentModel) payloadValue, null));
                if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result2;
                }
                return unit;
            default:
                DefaultScheduler defaultScheduler3 = Dispatchers.a;
                Object result3 = BuildersKt.c(continuation, MainDispatcherLoader.dispatcher, new TicketReturnViewModel$sendAttach$1$2$1(uploadedFile, (TicketReturnViewModel) ownerValue, (UploadAttachmentModel) payloadValue, null));
                if (result3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result3;
                }
                return unit;
        }
    }

    @Override
    public final Object b(Object value, CoroutineContinuation continuation) {
        int currentKind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object payloadValue = this.payload;
        Object ownerValue = this.owner;
        switch (currentKind) {
            case 0:
                // Kinds 0, 1 and 3 share this path; sendAttachment then rereads kind to pick the
                // view model.
                return sendAttachment((UploadedFile) value, continuation);
            case 1:
                return sendAttachment((UploadedFile) value, continuation);
            case 2:
                TicketModel ticketModel = (TicketModel) value;
                // A null ticket ends the branch with Unit; no comment is recorded and no block is
                // passed on.
                if (ticketModel != null) {
                    // The payload string is stored as the user comment together with the ticket's
                    // last comment before the return block is passed on.
                    TicketReturnViewModel ticketReturnViewModel = (TicketReturnViewModel) ownerValue;
                    ((TicketInteractor) ticketReturnViewModel.ticketInteractor$delegate.getValue()).addTicketUserComment((String) payloadValue, (TicketCommentModel) ListUtils.last(ticketModel.getComments()));
                    // unused read of the default scheduler
                    DefaultScheduler defaultScheduler = Dispatchers.a;
                    Object result = BuildersKt.c(continuation, MainDispatcherLoader.dispatcher, new TicketReturnViewModel$returnTicket$1$3$1(ticketReturnViewModel, null));
                    if (result == coroutineSingletons) {
                        return result;
                    }
                    return unit;
                }
                return unit;
            case 3:
                return sendAttachment((UploadedFile) value, continuation);
            default:
                // Expects a list of StatusOrderListModel; the first pass puts every element for
                // which any of the five status-name checks holds into activeStatuses.
                List list = (List) value;
                ArrayList items = new ArrayList();
                Iterable iterable = list;
                ArrayList activeStatuses = new ArrayList();
                for (Object element : iterable) {
                    StatusOrderListModel statusOrderListModel = (StatusOrderListModel) element;
                    if (kotlin.coroutines.a_2.b(statusOrderListModel.getStatusTicket(), "ticket_performer_assigned") || kotlin.coroutines.a_2.b(statusOrderListModel.getStatusTicket(), "ticket_in_work") || kotlin.coroutines.a_2.b(statusOrderListModel.getStatusTicket(), "ticket_clarifying_details") || kotlin.coroutines.a_2.b(statusOrderListModel.getStatusTicket(), "ticket_deferred") || kotlin.coroutines.a_2.b(statusOrderListModel.getStatusTicket(), "ticket_returned")) {
                        activeStatuses.add(element);
                    }
                }
                TicketLocalStatusModel ticketLocalStatusModel = (TicketLocalStatusModel) ownerValue;
                ArrayList mapped = new ArrayList(ArrayUtils.sizeOrDefault(iterable));
                int index = 0;
                // active statuses are shown as a single progress item
                boolean progressAdded = false;
                // For a list A, in_work, deferred, B, where A and B carry other statuses, the
                // items become a document item for A with the flag false, one progress item built
                // from in_work that holds both active entries, and a document item for B with the
                // flag true; deferred adds nothing.
                for (Object element : iterable) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        e_2.a0();
                        throw null;
                    }
                    StatusOrderListModel statusOrderListModel2 = (StatusOrderListModel) element;
                    Object added;
                    // contains compares by equals, so any element equal to an active one is also
                    // folded into the progress item.
                    if (activeStatuses.contains(statusOrderListModel2)) {
                        if (!progressAdded) {
                            StatusOrderListModel data = ticketLocalStatusModel.getData();
                            // Both item types also get the status from the local model's data, or
                            // null when it has no data.
                            items.add(new ListItem(new StatusTicketProgressItem(statusOrderListModel2, activeStatuses, data != null ? data.getStatusTicket() : null)));
                        }
                        added = unit;
                        progressAdded = true;
                    } else {
                        StatusOrderListModel data = ticketLocalStatusModel.getData();
                        // The flag is true only for the element at the list's final index, so when
                        // the last element is active no document item gets it.
                        added = items.add(new ListItem(new TicketOrDocumentItem(statusOrderListModel2, index == list.size() - 1, data != null ? data.getStatusTicket() : null)));
                    }
                    mapped.add(added);
                    index = nextIndex;
                }
                DefaultScheduler defaultScheduler2 = Dispatchers.a;
                // The finished items and the payload cast to TicketStatusesVM go into the
                // loadStatus block passed with the continuation.
                Object result2 = BuildersKt.c(continuation, MainDispatcherLoader.dispatcher, new TicketStatusesVM$loadStatus$1$1$2((TicketStatusesVM) payloadValue, items, null));
                if (result2 == coroutineSingletons) {
                    return result2;
                }
                return unit;
        }
    }
}
