/*
 * Describes one row of a ticket conversation list: a view type plus an optional comment, text,
 * attachment list or single attachment, with mutable showDate and showAvatar display flags.
 */
package app.ticket;

import rentato.ru.residentcabinetandroid.data.models.AttachmentModel;
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCommentModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TicketItem {
    public final AttachmentModel attachment;
    public final ArrayList attachments;
    public final TicketCommentModel comment;
    public final int viewType;
    public boolean showDate;
    public boolean showAvatar;
    public final String text;

    // Bits of defaultsMask select the default value for the matching parameter.
    public TicketItem(int id, TicketCommentModel ticketCommentModel, String text, ArrayList attachments, AttachmentModel attachmentModel, int defaultsMask) {
        // Bits 2, 16 and 32 replace the comment, attachments and attachment with null, and bit 4
        // replaces text with an empty string; the value-1 bit is not checked, so id is always
        // used.
        ticketCommentModel = (defaultsMask & 2) != 0 ? null : ticketCommentModel;
        text = (defaultsMask & 4) != 0 ? "" : text;
        // showDate comes from bit 8 alone, with no parameter behind it; e.g. mask 12 gives empty
        // text and showDate true.
        boolean isOwn = (defaultsMask & 8) != 0;
        ArrayList attachmentList = (defaultsMask & 16) != 0 ? null : attachments;
        AttachmentModel singleAttachment = (defaultsMask & 32) != 0 ? null : attachmentModel;
        Intrinsics.checkNotNullParameter(text, "text");
        this.viewType = id;
        this.comment = ticketCommentModel;
        this.text = text;
        this.showDate = isOwn;
        this.attachments = attachmentList;
        this.attachment = singleAttachment;
        // showAvatar always starts false regardless of the mask.
        this.showAvatar = false;
    }
}
