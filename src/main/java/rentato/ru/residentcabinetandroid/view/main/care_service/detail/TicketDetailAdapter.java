/*
 * Shows one ticket as a RecyclerView list. setTicket flattens the model into TicketItem rows, each
 * tagged with an integer view type, and getItemViewType hands that type to onCreateViewHolder,
 * which picks a holder class and layout. onBindViewHolder then dispatches on the holder's class
 * and reads the row at the same position from items, so any change to items needs a notify call
 * before the next bind. Between building and notifying, updateItemFlags walks the list once per
 * sender side to decide which rows show a date and an avatar, and the ticket field feeds the main
 * info row.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.detail;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.AttachmentModel;
import rentato.ru.residentcabinetandroid.data.models.TicketModel;
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCommentModel;
import rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders.AttachmentsViewHolder;
import rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders.CommentDispAttachViewHolder;
import rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders.CommentDispDateViewHolder;
import rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders.CommentDispViewHolder;
import rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders.CommentUserAttachViewHolder;
import rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders.CommentUserDateViewHolder;
import rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders.CommentUserViewHolder;
import rentato.ru.residentcabinetandroid.view.main.care_service.detail.viewholders.TicketMainInfoViewHolder;

import app.generated.DateFormatter;

import app.ticket.TicketItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;


import sorting.ItemComparator;

import viewholders.SimpleViewHolder;

public final class TicketDetailAdapter extends RecyclerView.Adapter {
    /**
     * Ticket last passed to setTicket; the main info row binds nothing while this is null.
     */
    public TicketModel ticket;

    public final Function1 listener;

    /**
     * Passed unchanged to every TicketMainInfoViewHolder created, including those made for unknown
     * view types; changing it affects only holders created afterwards.
     */
    public int viewType;

    /**
     * Rows in display order: position i here is adapter position i, and each row's viewType
     * decides the holder built for it.
     */
    public final ArrayList<TicketItem> items;

    public TicketDetailAdapter(
            Function1 function1) {
        this.listener = function1;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The value returned here is the i2 seen by onCreateViewHolder, so a viewType without a branch
     * there gets the main info holder.
     */
    @Override
    public final int getItemViewType(int i2) {
        return this.items.get(i2).viewType;
    }

    /**
     * Dispatches on holder class rather than view type, so types 6, 11 and 12, which all build
     * AttachmentsViewHolder, share one binding path, and a holder matching none of the checks is
     * left as inflated.
     */
    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder tVar, int i2) {
        boolean z3;
        if (tVar instanceof CommentDispViewHolder) {

            // Binding needs the row's comment; without one the holder is left untouched.
            if (this.items.get(i2).comment != null) {
                CommentDispViewHolder commentDispViewHolder = (CommentDispViewHolder) tVar;
                TicketCommentModel comment = this.items.get(i2).comment;

                boolean zShowDate = this.items.get(i2).showDate;
                boolean zShowAvatar = this.items.get(i2).showAvatar;
                if (comment != null) {
                    String text = comment.getText();
                    // A comment with null or empty text is still bound, so the holder never keeps
                    // whatever it showed for an earlier row.
                    z3 = true;
                } else {
                    z3 = false;
                }
                if (z3) {
                    if (zShowDate) {
                        // The displayed date prefers notFilteredCreated and falls back to
                        // notFilteredUpdated, which are not the getters updateItemFlags uses when
                        // deciding showDate.
                        if (comment.getNotFilteredCreated() != null) {
                            ((TextView) commentDispViewHolder.dateView.getValue()).setText(DateFormatter.INSTANCE.formatTicketComment(comment.getNotFilteredCreated()));
                        } else {
                            ((TextView) commentDispViewHolder.dateView.getValue()).setText(DateFormatter.INSTANCE.formatTicketComment(comment.getNotFilteredUpdated()));
                        }
                        ExtenstionsKt.visible((TextView) commentDispViewHolder.dateView.getValue());
                    } else {
                        ExtenstionsKt.gone((TextView) commentDispViewHolder.dateView.getValue());
                    }

                    ((TextView) commentDispViewHolder.mainCommentTextView.getValue()).setText(comment.getText());

                    // invisible rather than gone keeps the avatar's space in the layout for
                    // follow-on comments, while the spacer is removed entirely.
                    if (zShowAvatar) {
                        ExtenstionsKt.visible((ImageView) commentDispViewHolder.dispatcherAvatarView.getValue());
                        ExtenstionsKt.visible((View) commentDispViewHolder.space.getValue());
                    } else {
                        ExtenstionsKt.invisible((ImageView) commentDispViewHolder.dispatcherAvatarView.getValue());
                        ExtenstionsKt.gone((View) commentDispViewHolder.space.getValue());
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Fresh ToggleEllipsizedAction and StatusSelectedAction objects, each holding this
        // adapter, are built on every bind of the main info row.
        if (tVar instanceof TicketMainInfoViewHolder) {

            TicketModel ticketModel = this.ticket;
            if (ticketModel != null) {
                ((TicketMainInfoViewHolder) tVar).bind(ticketModel, new ToggleEllipsizedAction(this), new StatusSelectedAction(this));
                return;
            }
            return;
        }
        if (tVar instanceof CommentDispDateViewHolder) {

            String text = this.items.get(i2).text;
            ((TextView) ((CommentDispDateViewHolder) tVar).dateView.getValue()).setText(text);
            return;
        }
        if (tVar instanceof AttachmentsViewHolder) {

            ((AttachmentsViewHolder) tVar).bindAttachments(this.items.get(i2).attachments);
            return;
        }
        // Dispatcher attachment rows take both flags; the user variant further down takes only
        // showDate.
        if (tVar instanceof CommentDispAttachViewHolder) {

            ((CommentDispAttachViewHolder) tVar).bind(this.items.get(i2).attachment, this.items.get(i2).showDate, this.items.get(i2).showAvatar);
            return;
        }
        // Mirrors the dispatcher branch without avatar handling, so showAvatar is not read for
        // user comments here.
        if (tVar instanceof CommentUserViewHolder) {

            if (this.items.get(i2).comment != null) {
                CommentUserViewHolder commentUserViewHolder = (CommentUserViewHolder) tVar;
                TicketCommentModel comment2 = this.items.get(i2).comment;

                boolean z4 = this.items.get(i2).showDate;
                if (comment2 != null) {
                    String text2 = comment2.getText();
                    z3 = true;
                } else {
                    z3 = false;
                }
                if (z3) {
                    if (z4) {
                        if (comment2.getNotFilteredCreated() != null) {
                            ((TextView) commentUserViewHolder.dateView.getValue()).setText(DateFormatter.INSTANCE.formatTicketComment(comment2.getNotFilteredCreated()));
                        } else {
                            ((TextView) commentUserViewHolder.dateView.getValue()).setText(DateFormatter.INSTANCE.formatTicketComment(comment2.getNotFilteredUpdated()));
                        }
                        ExtenstionsKt.visible((TextView) commentUserViewHolder.dateView.getValue());
                    } else {
                        ExtenstionsKt.gone((TextView) commentUserViewHolder.dateView.getValue());
                    }

                    ((TextView) commentUserViewHolder.mainCommentTextView.getValue()).setText(comment2.getText());
                    return;
                }
                return;
            }
            return;
        }
        if (tVar instanceof CommentUserDateViewHolder) {

            String text3 = this.items.get(i2).text;
            ((TextView) ((CommentUserDateViewHolder) tVar).dateView.getValue()).setText(text3);
            return;
        }
        if (tVar instanceof CommentUserAttachViewHolder) {

            ((CommentUserAttachViewHolder) tVar).bind(this.items.get(i2).attachment, this.items.get(i2).showDate);
        }
    }

    /**
     * Chain on the view type: 2 dispatcher comment, 3 comments title, 5 and 9 date headers sharing
     * one layout, 6 attachment list, 7 dispatcher attachment, 8 user comment, 10 user attachment,
     * 11 and 12 two spacer layouts; any other value, including 1, falls through to the main info
     * holder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i2) {
        return i2 != 2 ? i2 != 3 ? i2 != 5 ? i2 != 6 ? i2 != 7 ? i2 != 8 ? i2 != 9 ? i2 != 10 ? i2 != 11 ? i2 != 12 ? new TicketMainInfoViewHolder(ExtenstionsKt.inflate(recyclerView, R.layout.item_ticket_main, false), this.viewType) : new AttachmentsViewHolder(ExtenstionsKt.inflate(recyclerView, R.layout.item_empty_80, false)) : new AttachmentsViewHolder(ExtenstionsKt.inflate(recyclerView, R.layout.item_empty_64, false)) : new CommentUserAttachViewHolder(ExtenstionsKt.inflate(recyclerView, R.layout.item_user_ticket_attach, false)) : new CommentUserDateViewHolder(ExtenstionsKt.inflate(recyclerView, R.layout.part_comment_date, false)) : new CommentUserViewHolder(ExtenstionsKt.inflate(recyclerView, R.layout.item_ticket_user_comment, false)) : new CommentDispAttachViewHolder(ExtenstionsKt.inflate(recyclerView, R.layout.item_operator_ticket_attach, false)) : new AttachmentsViewHolder(ExtenstionsKt.inflate(recyclerView, R.layout.item_attach_list, false)) : new CommentDispDateViewHolder(ExtenstionsKt.inflate(recyclerView, R.layout.part_comment_date, false)) : new SimpleViewHolder(ExtenstionsKt.inflate(recyclerView, R.layout.item_ticket_comments_title, false), 2) : new CommentDispViewHolder(ExtenstionsKt.inflate(recyclerView, R.layout.item_ticket_disp_comment, false));
    }

    /**
     * Redraws every row from the items as they stand.
     */
    public final void refreshTicket() {
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the whole list from the model and redraws everything, so it can be called again
     * with an updated ticket; ticketModel and its attachment and comment lists must be non-null.
     * The main info row always goes first, which updateItemFlags relies on. Example: a commentable
     * ticket with attachments, an employee comment with one file, then a client comment, yields
     * types 1, 6, 3, 2, 7, 8, 11.
     */
    public final void setTicket(TicketModel ticketModel) {
        this.items.clear();
        this.ticket = ticketModel;

        this.items.add(new TicketItem(1, null, null, null, null, 126));

        if (!ticketModel.getAttachments().isEmpty()) {
            this.items.add(new TicketItem(6, null, "", ticketModel.getAttachments(), null, 96));
        }
        if (!ticketModel.getComments().isEmpty()) {
            this.items.add(new TicketItem(3, null, null, null, null, 126));
            // Comments are copied into a new list before sorting, so the model's own list keeps
            // its order; ItemComparator decides the display order.
            ArrayList arrayList = new ArrayList();

            arrayList.addAll(ticketModel.getComments());
            if (arrayList.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(arrayList, new ItemComparator(4));
            }
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                TicketCommentModel ticketCommentModel = (TicketCommentModel) it.next();
                // Only senders "employee" and "client" produce rows; a comment with any other or a
                // null sender is dropped along with its attachments.
                if (kotlin.jvm.internal.Intrinsics.areEqual(ticketCommentModel.getSender(), "employee")) {
                    this.items.add(new TicketItem(2, ticketCommentModel, null, null, null, 124));
                    List<AttachmentModel> attachments = ticketCommentModel.getAttachments();
                    if (attachments != null) {
                        Iterator it2 = attachments.iterator();
                        while (it2.hasNext()) {
                            // Each attachment becomes its own row right after its comment, so a
                            // comment with two files yields three consecutive rows.
                            this.items.add(new TicketItem(7, null, null, null, (AttachmentModel) it2.next(), 94));
                        }
                    }
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(ticketCommentModel.getSender(), "client")) {
                    this.items.add(new TicketItem(8, ticketCommentModel, null, null, null, 124));
                    List<AttachmentModel> attachments2 = ticketCommentModel.getAttachments();
                    if (attachments2 != null) {
                        Iterator it3 = attachments2.iterator();
                        while (it3.hasNext()) {
                            this.items.add(new TicketItem(10, null, null, null, (AttachmentModel) it3.next(), 94));
                        }
                    }
                }
            }
        }

        // Flags are set only after all rows exist, because each decision compares a row with the
        // one before it; dispatcher rows (2, 7) and user rows (8, 10) are handled in separate
        // passes, so a row is never compared with a neighbour from the other side.
        updateItemFlags(2, 7);
        updateItemFlags(8, 10);

        // The closing spacer is appended only when the ticket accepts comments.
        if (ticketModel.isCommentable()) {
            this.items.add(new TicketItem(11, null, null, null, null, 126));
        }
        notifyDataSetChanged();
    }

    // Decides for each comment and attachment item of the two given view types whether its date and avatar are shown.
    public final void updateItemFlags(int i2, int i3) {
        Date updated;
        Date date;
        Object next;
        // This first pass finds the earliest row of either type; its date seeds jStartOfDay,
        // falling back to now when there is no such row or it has no date.
        Iterator it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((TicketItem) next).viewType == i2 || ((TicketItem) next).viewType == i3) {
                break;
            }
        }
        TicketItem ticketItem = (TicketItem) next;
        if (ticketItem != null && ticketItem.viewType == i2) {
            TicketCommentModel comment = ticketItem.comment;
            if (comment != null) {
                date = comment.getCreated();
            } else {
                date = null;
            }
        } else {
            AttachmentModel attachment = ticketItem != null ? ticketItem.attachment : null;
            if (attachment != null) {
                date = attachment.getCreated();
            } else {
                date = null;
            }
        }
        Date date2 = date == null ? new Date() : date;
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        long jStartOfDay = DateFormatter.startOfDay(date2);

        if (ticketItem != null) {
            ticketItem.showAvatar = true;
        }
        // i4 is the position of the current row; the negative check guards the counter against int
        // overflow.
        int i4 = 0;
        for (Object obj : this.items) {
            int i5 = i4 + 1;
            if (i4 < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TicketItem ticketItem2 = (TicketItem) obj;
            // A row is compared only when it and the row before it both belong to this side;
            // position 0 and any row after a header or an other-side row are skipped.
            if (i4 != 0 && (ticketItem2.viewType == i2 || ticketItem2.viewType == i3)) {
                int i6 = i4 - 1;
                if (this.items.get(i6).viewType == i2 || this.items.get(i6).viewType == i3) {
                    Object obj2 = this.items.get(i6);
                    TicketItem ticketItem3 = (TicketItem) obj2;
                    if (ticketItem3.viewType == i2) {
                        TicketCommentModel comment2 = ticketItem3.comment;
                        // A comment's time is its created date, or updated when created is null;
                        // an attachment has only created.
                        if (comment2 == null || (updated = comment2.getCreated()) == null) {
                            updated = comment2 != null ? comment2.getUpdated() : null;
                        }
                    } else {
                        AttachmentModel attachment2 = ticketItem3.attachment;
                        updated = attachment2 != null ? attachment2.getCreated() : null;
                    }
                    Date date3 = updated == null ? new Date() : updated;
                    Date date4;
                    if (ticketItem2.viewType == i2) {
                        TicketCommentModel comment3 = ticketItem2.comment;
                        if (comment3 == null || (date4 = comment3.getCreated()) == null) {
                            date4 = comment3 != null ? comment3.getUpdated() : null;
                        }
                    } else {
                        AttachmentModel attachment3 = ticketItem2.attachment;
                        date4 = attachment3 != null ? attachment3.getCreated() : null;
                    }
                    Date date5 = date4 == null ? new Date() : date4;
                    DateFormatter dateFormatter2 = DateFormatter.INSTANCE;
                    long jStartOfDay2 = DateFormatter.startOfDay(date5);
                    // date5 carries the now fallback, so a neighbour with no date at all is
                    // measured against now. date3 falls back the same way.
                    long time = date5.getTime();
                    // Whole minutes from the earlier row to this one, truncated toward zero.
                    // Example: previous at 12:00:00 and this at 12:10:59 give 10, hiding the
                    // previous row's date; 12:11:00 gives 11 and it stays. A backwards gap under a
                    // minute truncates to 0 and also hides it, while a minute or more backwards is
                    // negative and keeps it.
                    int iTime = (int) ((time - date3.getTime()) / 60000);
                    if (iTime >= 0 && iTime < 11) {
                        ticketItem3.showDate = false;
                    }
                    // jStartOfDay moves to this row's day only on a change of day, so it tracks
                    // the day last switched to rather than simply the previous row's day.
                    if (jStartOfDay2 - jStartOfDay != 0) {
                        ticketItem2.showAvatar = true;
                        jStartOfDay = jStartOfDay2;
                    }
                }
            }
            // Assigns every row's showAvatar on each pass, and this is the value binding sees:
            // true only for a dispatcher comment (type 2) whose previous row is neither type 2 nor
            // 7. Example: types 1, 3, 2, 7, 2, 8, 2 give true at positions 2 and 6 only. Position
            // 0 must not be type 2, or the lookup at index -1 throws; setTicket keeps it type 1.
            ticketItem2.showAvatar = ticketItem2.viewType == 2 && this.items.get(i4 + (-1)).viewType != 2 && this.items.get(i4 + (-1)).viewType != 7;
            i4 = i5;
        }
    }
}
