/*
 * One Groupie list item that renders either a ticket status row or an insurance document row,
 * chosen by viewType, which each constructor fixes. The fields model and payload hold different
 * types in each mode. For a ticket they hold a StatusOrderListModel and the current status string,
 * and for a document a DocumentsModel and a DocumentListener. getLayout, initializeViewBinding and
 * bind all switch on viewType, so the layout, the binding class and the casts always match.
 */
package app.ui.items;

import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.DocumentsModel;
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel;
import rentato.ru.residentcabinetandroid.databinding.ItemInsuranceDocumentBinding;
import rentato.ru.residentcabinetandroid.databinding.StatusTicketItemBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import documents.DocumentListener;

import app.listeners.SwitchClickListener;

public final class TicketOrDocumentItem extends BindableItem {
    public static final int TYPE_TICKET = 0;
    /**
     * Cast to StatusOrderListModel or DocumentsModel in bind according to viewType.
     */
    public final Parcelable model;
    /**
     * Current status string for tickets, DocumentListener for documents.
     */
    public final Object payload;
    /**
     * When true, the ticket's dots or the document's divider are hidden.
     */
    public final boolean showBottomDots;
    // 0 binds a status ticket, anything else an insurance document.
    public final int viewType;

    /**
     * Document mode: viewType 1 selects the default branches.
     */
    public TicketOrDocumentItem(DocumentsModel documentsModel, DocumentListener listener, boolean showBottomDots) {
        super();
        this.viewType = 1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentsModel, "model");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.model = documentsModel;
        this.payload = listener;
        this.showBottomDots = showBottomDots;
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        switch (this.viewType) {
            case 0:
                StatusTicketItemBinding statusTicketItemBinding = (StatusTicketItemBinding) viewBinding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusTicketItemBinding, "vb");
                View view = statusTicketItemBinding.bottomDotsImage;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "bottomDots");
                // 0 is VISIBLE and 8 is GONE, so the dots show only when showBottomDots is false.
                view.setVisibility(!this.showBottomDots ? 0 : 8);
                StatusOrderListModel statusOrderListModel = (StatusOrderListModel) this.model;
                String description = statusOrderListModel.getDescription();
                statusTicketItemBinding.descriptionView.setText(description);
                String name = statusOrderListModel.getName();
                TextView textView = statusTicketItemBinding.statusView;
                textView.setText(name);
                String currentStatus = (String) this.payload;
                // A row is current when the shared status equals this step's status.
                boolean isCurrent = kotlin.jvm.internal.Intrinsics.areEqual(currentStatus, statusOrderListModel.getStatusTicket());
                View root = statusTicketItemBinding.rootView;
                ImageView imageView = statusTicketItemBinding.iconImage;
                if (isCurrent) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(root.getContext(), statusOrderListModel.getStatusIcon()));
                    // Style 1 makes the current step's name bold; style 0 below restores normal
                    // weight on a reused view.
                    textView.setTypeface(textView.getTypeface(), 1);
                } else {
                    int statusLevel = statusOrderListModel.getStatusLevel();
                    // A non-current row needs a non-null status to compare levels; null throws
                    // here.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(currentStatus);
                    // Example: step level 1 and current level 2 show the previous icon, while a
                    // later step keeps the layout's icon.
                    if (statusLevel < statusOrderListModel.getStatusLevel(currentStatus)) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(root.getContext(), R.drawable.ic_ticket_previous));
                    }
                    textView.setTypeface(textView.getTypeface(), 0);
                }
                // Runs after the level check so canceled overrides both the status and previous
                // icons.
                if (kotlin.jvm.internal.Intrinsics.areEqual(currentStatus, "ticket_canceled")) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(root.getContext(), R.drawable.ic_ticket_canceled));
                }
                break;
            default:
                ItemInsuranceDocumentBinding itemInsuranceDocumentBinding = (ItemInsuranceDocumentBinding) viewBinding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemInsuranceDocumentBinding, "vb");
                itemInsuranceDocumentBinding.documentName.setText(((DocumentsModel) this.model).getName());
                itemInsuranceDocumentBinding.root.setOnClickListener(new SwitchClickListener(14, this));
                View divider = itemInsuranceDocumentBinding.divider;
                // The divider follows the same rule as the ticket dots: shown only when
                // showBottomDots is false.
                if (!this.showBottomDots) {
                    ExtenstionsKt.visible(divider);
                    break;
                } else {
                    ExtenstionsKt.gone(divider);
                    break;
                }
        }
    }

    @Override
    protected ViewBinding initializeViewBinding(View view) {
        // Must pick the same binding class that bind casts to for this viewType.
        switch (this.viewType) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                StatusTicketItemBinding statusTicketItemBinding = StatusTicketItemBinding.bind(view);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusTicketItemBinding, "bind(view)");
                return statusTicketItemBinding;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                ItemInsuranceDocumentBinding itemInsuranceDocumentBinding = ItemInsuranceDocumentBinding.bind(view);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemInsuranceDocumentBinding, "bind(view)");
                return itemInsuranceDocumentBinding;
        }
    }

    @Override
    public int getLayout() {
        switch (this.viewType) {
            case 0:
                return R.layout.status_ticket_item;
            default:
                return R.layout.item_insurance_document;
        }
    }

    /**
     * Ticket mode: viewType 0, with the current status kept in payload for bind.
     */
    public TicketOrDocumentItem(StatusOrderListModel statusOrderListModel, boolean showBottomDots, String currentStatus) {
        super();
        this.viewType = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusOrderListModel, "data");
        this.model = statusOrderListModel;
        this.showBottomDots = showBottomDots;
        this.payload = currentStatus;
    }
}
