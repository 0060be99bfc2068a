/*
 * Renders one payment in a Groupie list using view binding; the layout resource and the binding
 * class must match, because bind casts the binding to this item's binding type. Binding formats
 * the amount with a separator and a primary-light fractional colour, loads the point icon with
 * Glide, and writes the name and a relative date. It then either hides the status icon for the two
 * special point names or shows an icon chosen from the payment status. A row click runs an action
 * that is given this item.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.payments.recycler;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.common.enums.PaymentStatusEnum;
import rentato.ru.residentcabinetandroid.data.models.PaymentModel;
import rentato.ru.residentcabinetandroid.databinding.ItemPaymentScreenPaymentItemBinding;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.generated.DateFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.ui.helpers.IconUrlBuilder;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.NoWhenBranchMatchedException;

import spans.SumSpannableFactory;

import spans.FractionalColored;
import spans.PaymentValueSpannable;
import spans.SeparatorTune;

public final class PaymentItem extends BindableItem {
    public final Function1<? super PaymentModel, Unit> listener;
    public final PaymentModel payment;

    public PaymentItem(PaymentModel paymentModel, Function1<? super PaymentModel, Unit> function1) {
        this.payment = paymentModel;
        this.listener = function1;
    }

    @Override
    public final int getLayout() {
        return R.layout.item_payment_screen_payment_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        SpannableString spannableString;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewBinding, "vb");
        ItemPaymentScreenPaymentItemBinding itemPaymentScreenPaymentItemBinding = (ItemPaymentScreenPaymentItemBinding) viewBinding;
        PaymentModel paymentModel = this.payment;
        // With no payment the binding is left as it is, so a reused row keeps whatever an earlier
        // bind put into it.
        if (paymentModel == null) {
            return;
        }
        View root = itemPaymentScreenPaymentItemBinding.rootView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "root");
        // The click action receives this item, through which it can reach both the payment and the
        // listener.
        ExtenstionsKt.setOnClick(root, new PaymentAllItemClickAction(this));
        FractionalColored fractionalColored = new FractionalColored(ContextCompat.getColor(root.getContext(), R.color.colorPrimaryLight));
        SeparatorTune separatorTune = new SeparatorTune();
        // Recalculations and overpayment transfers are shown with the opposite sign
        if (kotlin.jvm.internal.Intrinsics.areEqual(paymentModel.getPointName(), "Перерасчёт") || kotlin.jvm.internal.Intrinsics.areEqual(paymentModel.getPointName(), "Перенос переплаты")) {
            // Example: a value of 250 is passed to the sum factory as -250 before being turned
            // into a spannable.
            spannableString = SumSpannableFactory.fromValue(paymentModel.getValue() * -1).toSpannable(separatorTune, fractionalColored);
        } else {
            spannableString = new PaymentValueSpannable(paymentModel.getValue()).toSpannable(separatorTune, fractionalColored);
        }
        // The icon is loaded only when the point has an icon name, and its URL is built from that
        // name, size 36 and the display density.
        if (paymentModel.getPointIconName().length() > 0) {
            String iconUrl = IconUrlBuilder.INSTANCE.paymentIconUrl(paymentModel.getPointIconName(), 36, root.getContext().getResources().getDisplayMetrics().density);
            RequestManager requestManager = Glide.with(root.getContext());
            ImageView imageView = itemPaymentScreenPaymentItemBinding.paymentIconView;
            requestManager.getClass();
            // Clearing first cancels any Glide request still pending for this reused image view
            // before the new load starts; the same placeholder drawable is used both while loading
            // and on error.
            requestManager.clear(imageView);
            ((RequestBuilder) ((RequestBuilder) Glide.with(root.getContext()).load(iconUrl).placeholder(R.drawable.ic_payment_placeholder)).error(R.drawable.ic_payment_placeholder)).into(itemPaymentScreenPaymentItemBinding.paymentIconView);
        }
        itemPaymentScreenPaymentItemBinding.paymentNameView.setText(paymentModel.getPointName());
        TextView textView = itemPaymentScreenPaymentItemBinding.paymentDateView;
        textView.setText("");
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        textView.setText(DateFormatter.formatRelativeDate(paymentModel.getDate(), false, true));
        // The two names from the sign check skip the status icon entirely: the amount is set, the
        // status view is hidden and bind returns.
        if (kotlin.jvm.internal.Intrinsics.areEqual(paymentModel.getPointName(), "Перерасчёт") || kotlin.jvm.internal.Intrinsics.areEqual(paymentModel.getPointName(), "Перенос переплаты")) {
            itemPaymentScreenPaymentItemBinding.paymentMainValueView.setText(spannableString, TextView.BufferType.SPANNABLE);
            ImageView imageView2 = itemPaymentScreenPaymentItemBinding.paymentStatusView;
            ExtenstionsKt.hide(imageView2);
            return;
        }
        ImageView imageView3 = itemPaymentScreenPaymentItemBinding.paymentStatusView;
        PaymentStatusEnum status = paymentModel.getStatus();
        int statusIcon;
        // A null status makes this enum switch throw a NullPointerException, and any constant
        // other than the three handled ones throws NoWhenBranchMatchedException, so every payment
        // bound past this point must carry PENDING, SUCCESS or FAILED.
        switch (status) {
            case PENDING:
                statusIcon = R.drawable.ic_status_process;
                break;
            case SUCCESS:
                statusIcon = R.drawable.ic_status_done;
                break;
            case FAILED:
                statusIcon = R.drawable.ic_status_reject;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        imageView3.setImageResource(statusIcon);
        // The status view is shown explicitly because a reused row may have had it hidden while
        // bound to a special-name payment.
        ExtenstionsKt.show(imageView3);
        itemPaymentScreenPaymentItemBinding.paymentMainValueView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        ItemPaymentScreenPaymentItemBinding itemPaymentScreenPaymentItemBindingBind = ItemPaymentScreenPaymentItemBinding.bind(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemPaymentScreenPaymentItemBindingBind, "bind(view)");
        return itemPaymentScreenPaymentItemBindingBind;
    }
}
