/*
 * Groupie item for one account notification that fills a notification_item_rv view from an
 * AccountNotificationsModel. bind sets title, text and date, loads an optional image with Glide,
 * shows attachments, and hides each part whose data is absent. When there are actions, initButton
 * styles the single button from the first action and attaches a click wrapper chosen by its action
 * type. Those wrappers get this item, which holds the NotificationHandler. As a KoinComponent it
 * reads the global Koin instance.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.ImageModel;
import rentato.ru.residentcabinetandroid.data.models.notifications.model.AccountNotificationsModel;
import rentato.ru.residentcabinetandroid.data.models.notifications.model.ActionsNotificationModel;
import rentato.ru.residentcabinetandroid.data.models.notifications.model.DataNotificationModel;
import rentato.ru.residentcabinetandroid.data.models.notifications.model.NotificationAttachmentModel;
import rentato.ru.residentcabinetandroid.data.models.notifications.model.PayloadNotificationModel;
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository;
import rentato.ru.residentcabinetandroid.databinding.NotificationItemRvBinding;
import rentato.ru.residentcabinetandroid.view.main.notifications.custom.AttachmentsView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.generated.DateFormatter;
import com.xwray.groupie.viewbinding.BindableItem;
import navigation.NotificationHandler;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class NotifItem extends BindableItem<NotificationItemRvBinding> implements KoinComponent {
    /**
     * Handler kept for the click wrappers that initButton creates; they receive this item.
     */
    public final NotificationHandler listener;
    /**
     * Not null-checked, unlike the listener; bind reads it directly, so a null model fails on
     * bind.
     */
    public final AccountNotificationsModel notification;

    public NotifItem(AccountNotificationsModel accountNotificationsModel, NotificationHandler listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.notification = accountNotificationsModel;
        this.listener = listener;
    }

    /**
     * Must be called only with a non-empty action list, which bind checks; only the first action
     * drives both the click target and the button style.
     */
    private void initButton(AccountNotificationsModel notification, NotificationItemRvBinding vb, View rv) {
        String targetedAdvertisingService;
        String pushReason;
        String pushReason2;
        String deeplink;
        String link;
        List<ActionsNotificationModel> actions = notification.getActions();
        kotlin.jvm.internal.Intrinsics.checkNotNull(actions);
        ActionsNotificationModel actionsNotificationModel = actions.get(0);
        MaterialButton materialButton = vb.button;
        // The button is shown before styling; the button-type switch below may hide it again, even
        // when a click listener was set.
        ExtenstionsKt.show(materialButton);
        switch (actionsNotificationModel.getActionType()) {
            // Action type 0 opens a link; the listener is attached only when the payload has one.
            case 0:
                PayloadNotificationModel payload = actionsNotificationModel.getPayload();
                if (payload != null && (link = payload.getLink()) != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "button");
                    ExtenstionsKt.setOnSafeClickListener(materialButton, new NotifItemLinkClick(this, link));
                }
                break;
            case 1:
                PayloadNotificationModel payload2 = actionsNotificationModel.getPayload();
                if (payload2 != null) {
                    String phone = payload2.getPhone();
                    if (phone != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "button");
                        ExtenstionsKt.setOnSafeClickListener(materialButton, new NotifItemPhoneClick(this, phone));
                    }
                }
                break;
            case 2:
                PayloadNotificationModel payload3 = actionsNotificationModel.getPayload();
                // Type 2 tries the payload deeplink, then the payload push reason, then the data
                // reason. For example, a null deeplink with push reason "x" attaches
                // NotifItemReceiptClick with "x". With none of them, no listener is set.
                if (payload3 == null || (deeplink = payload3.getDeeplink()) == null) {
                    PayloadNotificationModel payload4 = actionsNotificationModel.getPayload();
                    if (payload4 == null || (pushReason2 = payload4.getPushReason()) == null) {
                        DataNotificationModel data = actionsNotificationModel.getData();
                        if (data != null && (pushReason = data.getReason()) != null) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "button");
                            ExtenstionsKt.setOnSafeClickListener(materialButton, new NotifItemReceiptFallbackClick(this, pushReason, actionsNotificationModel));
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "button");
                        ExtenstionsKt.setOnSafeClickListener(materialButton, new NotifItemReceiptClick(this, pushReason2, actionsNotificationModel));
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "button");
                    ExtenstionsKt.setOnSafeClickListener(materialButton, new NotifItemDeeplinkClick(this, deeplink));
                }
                break;
            case 4:
                // Reads the first action again through the null-safe path to get the targeted
                // advertising service value.
                List<ActionsNotificationModel> actions2 = notification.getActions();
                if (actions2 != null) {
                    ActionsNotificationModel actionsNotificationModel2 = actions2.get(0);
                    if (actionsNotificationModel2 != null) {
                        PayloadNotificationModel payload5 = actionsNotificationModel2.getPayload();
                        if (payload5 != null && (targetedAdvertisingService = payload5.getTargetedAdvertisingService()) != null) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialButton, "button");
                            ExtenstionsKt.setOnSafeClickListener(materialButton, new NotifItemUidClick(this, targetedAdvertisingService));
                        }
                    }
                }
                break;
            // Type 3 and unknown types keep the button visible but set no new listener.
            default:
                break;
        }
        // Button type 0 gets accent background with white text, 1 the passive background with
        // accent text; any other type hides the button.
        switch (actionsNotificationModel.getButtonType()) {
            case 0:
                materialButton.setText(actionsNotificationModel.getButtonTitle());
                materialButton.setBackgroundColor(ContextCompat.getColor(rv.getContext(), R.color.colorAccent));
                materialButton.setTextColor(ContextCompat.getColor(rv.getContext(), R.color.white0));
                break;
            case 1:
                materialButton.setText(actionsNotificationModel.getButtonTitle());
                materialButton.setBackgroundColor(ContextCompat.getColor(rv.getContext(), R.color.notification_passive_bg));
                materialButton.setTextColor(ContextCompat.getColor(rv.getContext(), R.color.colorAccent));
                break;
            default:
                ExtenstionsKt.hide(materialButton);
                break;
        }
    }

    @Override
    public final int getLayout() {
        return R.layout.notification_item_rv;
    }

    @Override
    public final void bind(NotificationItemRvBinding viewBinding, int position) {
        final NotificationItemRvBinding notificationItemRvBinding = viewBinding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationItemRvBinding, "vb");
        final AccountNotificationsModel accountNotificationsModel = this.notification;
        notificationItemRvBinding.title.setText(accountNotificationsModel.getTitle());
        String fullText = accountNotificationsModel.getFullText();
        TextView textView = notificationItemRvBinding.description;
        // Null and empty text are treated alike: the description is hidden.
        if (fullText == null || fullText.length() == 0) {
            ExtenstionsKt.hide(textView);
        } else {
            textView.setText(accountNotificationsModel.getFullText());
            ExtenstionsKt.show(textView);
        }
        String created = accountNotificationsModel.getCreated();
        // A null creation time leaves the date text unchanged.
        if (created != null) {
            notificationItemRvBinding.date.setText(DateFormatter.formatTicketTime(created));
        }
        ImageModel image = accountNotificationsModel.getImage();
        View view = notificationItemRvBinding.rootView;
        ImageView imageView = notificationItemRvBinding.image;
        // requestManager also marks whether a load was started; it stays null when there is no
        // image or no file link, and the image is then hidden.
        RequestManager requestManager = null;
        if (image != null) {
            String file_link = image.getFile_link();
            if (file_link != null) {
                ExtenstionsKt.show(imageView);
                requestManager = Glide.with(view.getContext());
                // Cancels any earlier Glide request on this reused ImageView so an older image
                // cannot land after the new load.
                requestManager.clear(imageView);
                // The file link is turned into a full URL by ServerRepository. NONE skips the disk
                // cache, and the two colors show while loading and on failure.
                RequestBuilder requestBuilder = requestManager.load(ServerRepository.INSTANCE.getUrlForAttachmentsNotification(file_link)).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.color.black80).error(R.color.white0).dontAnimate();
                RequestOptions options = RequestOptions.centerCropTransform();
                // lock() makes these shared center-crop options read-only, so applying them here
                // cannot change them.
                options.lock();
                requestBuilder.apply(options).into(imageView);
            }
        }
        if (requestManager == null) {
            ExtenstionsKt.hide(imageView);
        }
        List<NotificationAttachmentModel> attachments = accountNotificationsModel.getAttachments();
        AttachmentsView attachmentsView = notificationItemRvBinding.attachments;
        // A null or empty list hides the attachments view.
        if (attachments == null || attachments.isEmpty()) {
            ExtenstionsKt.hide(attachmentsView);
        } else {
            attachmentsView.setAttachments(accountNotificationsModel.getAttachments());
            ExtenstionsKt.show(attachmentsView);
        }
        List<ActionsNotificationModel> actions = accountNotificationsModel.getActions();
        if (actions == null || actions.isEmpty()) {
            // With no actions the button is hidden, so a reused view shows no older button.
            ExtenstionsKt.hide(notificationItemRvBinding.button);
            return;
        }
        // Reached only with at least one action, which initButton needs for get(0).
        initButton(accountNotificationsModel, notificationItemRvBinding, view);
    }

    @Override
    public final NotificationItemRvBinding initializeViewBinding(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        NotificationItemRvBinding notificationItemRvBindingBind = NotificationItemRvBinding.bind(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notificationItemRvBindingBind, "bind(view)");
        return notificationItemRvBindingBind;
    }

    @Override
    public final Koin getKoin() {
        // GlobalContext.get() throws when Koin has not been started, so this item needs Koin
        // started before use.
        return GlobalContext.INSTANCE.get();
    }
}
