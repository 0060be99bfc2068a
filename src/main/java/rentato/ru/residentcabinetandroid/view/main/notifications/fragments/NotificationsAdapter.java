/*
 * Binds a list of account notifications into a RecyclerView, one row per notification, with an
 * optional progress footer in the last slot. getItemViewType picks the row kind.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it from the model at
 * that position. A row shows its title, text, date, attachment count and type icon, plus a button
 * driven by the first action in the model. Taps on the button and on the whole row go to the
 * shared NotificationClickListener through small click objects. refresh and updateFooter must be
 * called after items or showFooter change, because RecyclerView does not re-query the adapter by
 * itself.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.scroll.NotificationClickListener;
import app.generated.DateFormatter;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsModel;
import rentato.ru.residentcabinetandroid.data.models.notifications.model.ActionsNotificationModel;
import rentato.ru.residentcabinetandroid.data.models.notifications.model.DataNotificationModel;
import rentato.ru.residentcabinetandroid.data.models.notifications.model.NotificationAttachmentModel;
import rentato.ru.residentcabinetandroid.data.models.notifications.model.PayloadNotificationModel;

import java.util.LinkedList;
import java.util.List;

public final class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final NotificationClickListener listener;
    /**
     * Rows read this list by position and cast each entry to AccountNotificationsModel.
     * LinkedList.get walks from the nearer end, so each lookup takes time linear in the distance
     * from that end.
     */
    public final LinkedList items;
    /**
     * When true, the last position is bound as the progress footer instead of a notification.
     * Changing it only takes effect once refresh or updateFooter redraws that row.
     */
    public boolean showFooter;

    public NotificationsAdapter(NotificationClickListener listener) {
        // The Kotlin intrinsic throws on a null listener, so listener is never null after
        // construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        items = new LinkedList();
    }

    /** Redraws every row after items changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /** Redraws the row at this position, e.g. the new last row once the footer is gone. */
    public final void updateFooter(int position) {
        notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        // This is the same as items.size(). An empty list yields zero rows, so the footer can only
        // appear when at least one entry exists.
        return items.isEmpty() ? 0 : items.size();
    }

    // Type 2 is the progress footer shown in the last position while more items load
    @Override
    public final int getItemViewType(int i10) {
        // For example, with 5 items and showFooter true, position 4 returns 2 and positions 0 to 3
        // return 1. The entry at index 4 is then not drawn as a notification.
        return (i10 == getItemCount() - 1 && showFooter) ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder q1_22, final int i10) {
        String d;
        // The branch is chosen by the same view type that onCreateViewHolder used, so the cast
        // below matches the holder that was built.
        if (getItemViewType(i10) == 1) {
            final NotificationsViewHolder notificationsViewHolder = (NotificationsViewHolder) q1_22;
            // A null entry is tolerated: its text views are left as they were and its button is
            // hidden.
            AccountNotificationsModel accountNotificationsModel = (AccountNotificationsModel) items.get(i10);
            NotificationClickListener notificationClickListener = listener;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationClickListener, "listener");
            if (accountNotificationsModel != null) {
                String title = accountNotificationsModel.getTitle();
                // A null title leaves whatever text the recycled holder showed before.
                if (title != null) {
                    ((TextView) notificationsViewHolder.title.getValue()).setText(title);
                }
                String fullText = accountNotificationsModel.getFullText();
                // Null or empty full text hides the subtitle. Otherwise it is filled and shown
                // again, since a recycled holder may have hidden it.
                if (fullText == null || fullText.length() == 0) {
                    ExtenstionsKt.hide((TextView) notificationsViewHolder.subTitle.getValue());
                } else {
                    TextView textView = (TextView) notificationsViewHolder.subTitle.getValue();
                    textView.setText(accountNotificationsModel.getFullText());
                    ExtenstionsKt.show(textView);
                }
                String created = accountNotificationsModel.getCreated();
                // The raw created string is converted for display by
                // DateFormatter.formatTicketTime, and a null value leaves the old date text.
                if (created != null) {
                    ((TextView) notificationsViewHolder.date.getValue()).setText(DateFormatter.formatTicketTime(created));
                }
                // Unread notifications get style 1 (Typeface.BOLD) and read ones get style 0
                // (Typeface.NORMAL), so every bind resets the weight.
                if (!accountNotificationsModel.isViewed()) {
                    ((TextView) notificationsViewHolder.title.getValue()).setTypeface(null, 1);
                } else {
                    ((TextView) notificationsViewHolder.title.getValue()).setTypeface(null, 0);
                }
            }
            List<ActionsNotificationModel> actions = accountNotificationsModel != null ? accountNotificationsModel.getActions() : null;
            // i12 ends as 0 only when the model has at least one action. Only the first action is
            // ever used.
            int i12 = 1;
            if (actions != null && !actions.isEmpty()) {
                i12 = 0;
            }
            if (i12 == 0) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(accountNotificationsModel);
                List<ActionsNotificationModel> actions2 = accountNotificationsModel.getActions();
                kotlin.jvm.internal.Intrinsics.checkNotNull(actions2);
                ActionsNotificationModel actionsNotificationModel = actions2.get(0);
                ExtenstionsKt.show(notificationsViewHolder.getButton());
                View view = notificationsViewHolder.view;
                // Button type 0 draws a filled accent button with white text, type 1 draws a
                // passive background with accent text, and any other type hides the button.
                int buttonType = actionsNotificationModel.getButtonType();
                if (buttonType == 0) {
                    Button button = notificationsViewHolder.getButton();
                    button.setText(actionsNotificationModel.getButtonTitle());
                    button.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorAccent));
                    button.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white0));
                } else if (buttonType != 1) {
                    ExtenstionsKt.hide(notificationsViewHolder.getButton());
                } else {
                    Button button2 = notificationsViewHolder.getButton();
                    button2.setText(actionsNotificationModel.getButtonTitle());
                    button2.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.notification_passive_bg));
                    button2.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorAccent));
                }
            } else {
                ExtenstionsKt.hide(notificationsViewHolder.getButton());
            }
            // The first action is looked up again here, this time to wire the button click instead
            // of its look.
            List<ActionsNotificationModel> actions3 = accountNotificationsModel != null ? accountNotificationsModel.getActions() : null;
            int i13 = 1;
            if (actions3 != null && !actions3.isEmpty()) {
                i13 = 0;
            }
            if (i13 == 0) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(accountNotificationsModel);
                List<ActionsNotificationModel> actions4 = accountNotificationsModel.getActions();
                kotlin.jvm.internal.Intrinsics.checkNotNull(actions4);
                final ActionsNotificationModel actionsNotificationModel2 = actions4.get(0);
                int actionType = actionsNotificationModel2.getActionType();
                notificationsViewHolder.getButton().setOnClickListener(null);
                // Each action type reads a different payload field. When that field is missing no
                // click is attached, and the click of a previously bound row has been cleared
                // above.
                if (actionType == 0) {
                    PayloadNotificationModel payload = actionsNotificationModel2.getPayload();
                    if (payload != null) {
                        String link = payload.getLink();
                        if (link != null) {
                            ExtenstionsKt.onClick(notificationsViewHolder.getButton(), new NotificationLinkClick(notificationClickListener, link));
                        }
                    }
                } else if (actionType == 1) {
                    PayloadNotificationModel payload2 = actionsNotificationModel2.getPayload();
                    if (!(payload2 == null || (d = payload2.getPhone()) == null)) {
                        ExtenstionsKt.onClick(notificationsViewHolder.getButton(), new NotificationCallClick(notificationClickListener, d));
                    }
                } else if (actionType == 2) {
                    // Type 2 prefers the payload deeplink, then the payload pushReason, then
                    // data.reason. For example, a payload with no deeplink but a pushReason binds
                    // NotificationOptionalReceiptLinkClick. When all three are null, no click is
                    // attached.
                    PayloadNotificationModel payload3 = actionsNotificationModel2.getPayload();
                    if (payload3 == null || (d = payload3.getDeeplink()) == null) {
                        PayloadNotificationModel payload4 = actionsNotificationModel2.getPayload();
                        if (payload4 == null || (d = payload4.getPushReason()) == null) {
                            DataNotificationModel data = actionsNotificationModel2.getData();
                            String reason;
                            if (data != null && (reason = data.getReason()) != null) {
                                ExtenstionsKt.onClick(notificationsViewHolder.getButton(), new NotificationReceiptClick(notificationClickListener, reason, actionsNotificationModel2));
                            }
                        } else {
                            ExtenstionsKt.onClick(notificationsViewHolder.getButton(), new NotificationOptionalReceiptLinkClick(notificationClickListener, d, actionsNotificationModel2));
                        }
                    } else {
                        ExtenstionsKt.onClick(notificationsViewHolder.getButton(), new NotificationDeeplinkClick(notificationClickListener, d));
                    }
                } else if (actionType == 4) {
                    // Type 4 reads the targeted advertising service from the first action's
                    // payload. Action types other than 0, 1, 2 and 4 attach no button click.
                    List<ActionsNotificationModel> actions5 = accountNotificationsModel.getActions();
                    if (actions5 != null) {
                        ActionsNotificationModel actionsNotificationModel3 = actions5.get(0);
                        if (actionsNotificationModel3 != null) {
                            PayloadNotificationModel payload5 = actionsNotificationModel3.getPayload();
                            if (payload5 != null) {
                                String targetedAdvertisingService = payload5.getTargetedAdvertisingService();
                                if (targetedAdvertisingService != null) {
                                    ExtenstionsKt.onClick(notificationsViewHolder.getButton(), new NotificationMarketplaceClick(notificationClickListener, targetedAdvertisingService));
                                }
                            }
                        }
                    }
                }
            }
            final AccountNotificationsModel accountNotificationsModel2 = accountNotificationsModel;
            // Notification type 4 opens the removed-confidant handler on a tap anywhere in the
            // row, and every other non-null model opens details. A null model leaves the row click
            // from any earlier bind.
            if ((accountNotificationsModel2 != null && accountNotificationsModel2.getNotificationType() == 4 ? 1 : 0) != 0) {
                ExtenstionsKt.onClick((RelativeLayout) notificationsViewHolder.rootView.getValue(), new NotificationRemovedConfidantClick(accountNotificationsModel2, notificationClickListener));
            } else if (accountNotificationsModel2 != null) {
                ExtenstionsKt.onClick((RelativeLayout) notificationsViewHolder.rootView.getValue(), new NotificationDetailsClick(accountNotificationsModel2, notificationClickListener));
            }
            List<NotificationAttachmentModel> attachments = accountNotificationsModel2 != null ? accountNotificationsModel2.getAttachments() : null;
            final List<NotificationAttachmentModel> list = attachments;
            int i14 = 1;
            // i14 ends as 0 only when there is at least one attachment.
            if (list != null && !list.isEmpty()) {
                i14 = 0;
            }
            if (i14 != 0) {
                // With no attachments, the clip icon is hidden and the counter is cleared and
                // hidden.
                ExtenstionsKt.hide((ImageView) notificationsViewHolder.notifClip.getValue());
                TextView textView2 = (TextView) notificationsViewHolder.notifCounter.getValue();
                textView2.setText("");
                ExtenstionsKt.hide(textView2);
            } else {
                ExtenstionsKt.show((ImageView) notificationsViewHolder.notifClip.getValue());
                TextView textView3 = (TextView) notificationsViewHolder.notifCounter.getValue();
                // The counter shows the attachment count, for example "3" for three attachments.
                textView3.setText(String.valueOf(list.size()));
                ExtenstionsKt.show(textView3);
            }
            ((View) notificationsViewHolder.divider.getValue()).setVisibility(i10 != notificationsViewHolder.adapter.items.size() - 1 ? 0 : 8);
            Integer num;
            if (accountNotificationsModel2 != null) {
                num = accountNotificationsModel2.getNotificationType();
            } else {
                num = null;
            }
            // Types 0 and 4 share the blue bell, 1 shows a store, 2 shows an emergency icon and 3
            // shows a star. Any other type leaves the icon unchanged.
            int i16 = (num != null && num.intValue() == 0) || (num != null && num.intValue() == 4) ? 1 : 0;
            if (i16 != 0) {
                ((ImageView) notificationsViewHolder.icon.getValue()).setImageResource(R.drawable.ic_notification_blue);
            } else if (num != null && num.intValue() == 1) {
                ((ImageView) notificationsViewHolder.icon.getValue()).setImageResource(R.drawable.ic_store);
            } else if (num != null && num.intValue() == 2) {
                ImageView imageView = (ImageView) notificationsViewHolder.icon.getValue();
                // The emergency icon is active only while DateFormatter.isInPeriod reports the
                // current time within dateFrom and dateTo.
                boolean z = DateFormatter.isInPeriod(accountNotificationsModel2 != null ? accountNotificationsModel2.getDateFrom() : null, accountNotificationsModel2 != null ? accountNotificationsModel2.getDateTo() : null);
                if (z) {
                    imageView.setImageResource(R.drawable.ic_emergency_active);
                } else if (!z) {
                    imageView.setImageResource(R.drawable.ic_emergency_not_active);
                }
            } else if (num != null && num.intValue() == 3) {
                ((ImageView) notificationsViewHolder.icon.getValue()).setImageResource(R.drawable.ic_star);
            }
        } else if (getItemViewType(i10) == 2) {
            // The footer row only needs its root frame made visible, since the layout holds the
            // progress indicator.
            ExtenstionsKt.show((FrameLayout) ((ProgressBarViewHolder) q1_22).root.getValue());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // View type 1 builds a notification row from notification_item. Every other type builds
        // the progress footer from item_progress.
        return i == 1 ? new NotificationsViewHolder(this, ExtenstionsKt.inflate(recyclerView, R.layout.notification_item, false)) : new ProgressBarViewHolder(ExtenstionsKt.inflate(recyclerView, R.layout.item_progress, false));
    }
}
