/*
 * Feeds a RecyclerView payment screen from a flat list of PaymentAdapterItemView entries. Each
 * entry's getViewType picks both the holder built in onCreateViewHolder and the branch that fills
 * it in onBindViewHolder. Outside code fills the public items list; the adapter only reads it.
 * Payment and receipt rows take their amount text from sequenceCache when it has an entry for the
 * position, and otherwise format it on the spot with formatPaymentValue or formatReceiptValue,
 * which share one separator and color style. insuranceExpanded is state shared between rows:
 * binding type 12 or 13 sets it, and type 14 reads it to size its blank area, so that row's height
 * depends on which status row was bound before it.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.dpToPx
import rentato.ru.residentcabinetandroid.gone
import rentato.ru.residentcabinetandroid.inflate
import rentato.ru.residentcabinetandroid.invisible
import rentato.ru.residentcabinetandroid.visible
import rentato.ru.residentcabinetandroid.common.enums.PaymentStatusEnum
import rentato.ru.residentcabinetandroid.common.enums.WordCaseEnum
import rentato.ru.residentcabinetandroid.data.models.PaymentModel
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentAdapterItemView
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentButtonsItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentFullRecieptItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentListTitleItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentPaymentItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentReceiptItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentServiceProviderItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentSmallTotalItem
import rentato.ru.residentcabinetandroid.data.models.payment_screen_items.PaymentTopTotalItem
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import rentato.ru.residentcabinetandroid.view.main.paymentpage.payments.PaymentItemViewHolder
import rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.detail.viewholders.ServiceProviderSummaryViewHolder
import rentato.ru.residentcabinetandroid.view.main.paymentpage.receipts.list.ReceiptItemViewHolder
import rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders.LastTurnoverViewHolder
import rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders.PaymentDeadlineViewHolder
import rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders.PaymentEmptyEpdViewHolder
import rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders.PaymentRefusalViewHolder
import rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders.PaymentRefusedViewHolder
import rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders.PaymentScreenButtonsViewHolder
import rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders.PaymentScreenTitleViewHolder
import rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders.PaymentSmallViewHolder
import rentato.ru.residentcabinetandroid.view.main.paymentpage.viewholders.PaymentTopIllustrationViewHolder
import viewholders.SimpleViewHolder
import app.data.InsuranceInteractorHolder
import app.data.PaymentDetailHolder
import app.data.PaymentReceiptHolder
import app.generated.DateFormatter
import app.ui.helpers.IconUrlBuilder
import app.text.CastingSpannableFactory
import app.text.PaymentActions
import insurance.InsuranceCallback
import spans.toValueSpannable
import spans.SumSpannableFactory
import com.bumptech.glide.Glide
import spans.FractionalColored
import spans.PaymentValueSpannable
import spans.SeparatorTune
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Calendar
import clicks.PaymentClickCallback
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor

/**
 * The constructor context is used only to resolve colorPrimaryLight once, for fractionalColored.
 * KoinComponent is what lets the inject delegate below resolve InsuranceInteractor.
 */
class PaymentFragmentAdapter(
    context: Context,
    val clickCallback: PaymentClickCallback,
    val insuranceViewCallback: InsuranceCallback,
    val mainCallback: ((Boolean) -> Unit),
    val payCallback: (() -> Unit),
    val detailCallback: (() -> Unit),
    val helpCallback: (() -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {
    //region Переменные
    var paymentPointStyle: PaymentActions? = null
    var paymentTopHolder: InsuranceInteractorHolder? = null
    var paymentFullHolder: PaymentReceiptHolder? = null
    var paymentDetailHolder: PaymentDetailHolder? = null
    /**
     * Stays null until a type 12 row (sets true) or a type 13 row (sets false) is bound. Type 14
     * reads it, and null counts as neither.
     */
    var insuranceExpanded: Boolean? = null

    /**
     * Resolved through Koin on first access. In this class that access is in onCreateViewHolder
     * for type 0, where getInsuranceActualSwitch is read once per created holder, not on each
     * bind.
     */
    val insuranceInteractor by inject<InsuranceInteractor>()
    /**
     * The lambda runs once, on the first read of value, and its result is cast to UserInteractor
     * at that point.
     */
    val lazyDependency = lazy { PaymentFragmentAdapterSpecialInlinedInjectDefault2(this).invoke() as UserInteractor }
    /**
     * The index in this list is the adapter position. getItemCount and getItemViewType read it
     * directly, so any change to it must be reported to the RecyclerView through the adapter's
     * notify methods.
     */
    val items = java.util.ArrayList<PaymentAdapterItemView>()
    /**
     * Keyed by position, not by item. A cached value is shown for whatever item sits at that
     * position, so it must change together with items. Nothing in this class writes to it.
     */
    val sequenceCache = mutableMapOf<Int, CharSequence>()
    /**
     * Built once and shared by both format methods, so every amount on the screen uses the same
     * style.
     */
    private val fractionalColored = FractionalColored(ContextCompat.getColor(context, R.color.colorPrimaryLight))
    private val separatorTune = SeparatorTune()
    /**
     * One instance is passed to every type 5 and type 7 holder, so all those rows share it.
     */
    private val paymentSpacing = CastingSpannableFactory(0)
    //endregion

    //region Доступные переопределенные методы
    override
    fun getItemCount(): Int = items.size

    override
    /**
     * The row's type comes from the item itself. Only the values handled below (0 to 14) get a
     * dedicated holder; any other value falls to the else branch in onCreateViewHolder.
     */
    fun getItemViewType(
        position: Int
    ): Int = items[position].getViewType()

    override
    fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder, position: Int
    ) {
        // Switches on the type the holder was created for. The cast of items[position] in each
        // branch assumes that the item at this position still reports that same type.
        val viewType = viewHolder.itemViewType
        when (viewType) {
            0 -> {
                val castHolder = viewHolder as PaymentTopIllustrationViewHolder
                val topItem = (items[position] as PaymentTopTotalItem)
                val price = topItem.summ
                val deadline = topItem.period
                val status = topItem.isActive

                castHolder.insurancePrice = price
                castHolder.period = deadline
                castHolder.showPaymentDay = status
                // Both are invoked with the holder itself on every bind, before any text is set.
                castHolder.onPayClick.invoke(castHolder)
                castHolder.onStatusClick.invoke(castHolder)
                // Season color from the deadline month. Calendar.MONTH is zero-based, so +1 gives
                // 1 to 12. For example, a July deadline gives 6 + 1 = 7, which is summerColor.
                // December, January and February fall to winterColor. An empty deadline uses
                // colorAccent.
                val color = if (deadline.isNotEmpty()) {
                    when (DateFormatter.parseCalendarOrNow(deadline).get(Calendar.MONTH) + 1 ?: DateFormatter.currentMonth()) {
                        in 3..5 -> R.color.springColor
                        in 6..8 -> R.color.summerColor
                        in 9..11 -> R.color.autumnColor
                        else -> R.color.winterColor
                    }
                } else R.color.colorAccent
                with(castHolder.view) {
                    // MULTIPLY tints the illustration by the season color, while the overlay view
                    // gets that color as a flat background.
                    val overlayColor = PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.MULTIPLY)
                    castHolder.paymentTopIllustrationView.value.colorFilter = overlayColor
                    castHolder.paymentTopIllustrationOverlayView.value.setBackgroundColor(ContextCompat.getColor(context, color))
                }
                val context = castHolder.view.context
                // Three cases: no deadline shows the without-receipt texts; a positive price shows
                // the amount due; a zero or negative price shows reserved, paid or out-of-control
                // texts.
                if (deadline.isEmpty()) {
                    castHolder.titleTextView.setText(context.getString(R.string.payment_without_receipt_title))
                    castHolder.subtitleTextView.setText(context.getString(R.string.payment_without_receipt_subtitle))
                } else if (price > 0 && price != 0.0) {
                    castHolder.titleTextView.setText(PaymentValueSpannable(castHolder.itemView.context.getString(R.string.gona_pay), price).withColorSpan(castHolder.opacityColorSpan))

                    // The reserved-account check runs before status, so for a reserved account the
                    // status flag does not change the subtitle.
                    if (castHolder.userInteractor.currentAccount?.accountIsReserved == true) {
                        castHolder.subtitleTextView.setText(context.getString(R.string.reserved_title))
                        castHolder.subtitleTextView.visible()
                    } else if (status) {
                        castHolder.subtitleTextView.setText(castHolder.itemView.context.getString(R.string.payment_subtitle, castHolder.paymentInteractor.finalPaymentDay, DateFormatter.getMonthNameForDate(deadline, WordCaseEnum.PARENTAL)))
                        castHolder.subtitleTextView.visible()
                    } else {
                        castHolder.subtitleTextView.setText(context.getString(R.string.that_is_last_receipt))
                    }
                } else {
                    if (castHolder.userInteractor.currentAccount?.accountIsReserved == true) {
                        castHolder.titleTextView.setText(context.getString(R.string.pay_prepay_account_confirm))
                        castHolder.subtitleTextView.gone()
                    } else if (status) {
                        castHolder.titleTextView.setText(context.getString(R.string.receiptFullyPaid))
                        if (deadline.isNotEmpty()) {
                            castHolder.subtitleTextView.setText(
                                String.format(
                                    context.getString(R.string.payments_done_hint),
                                    castHolder.paymentInteractor.newReceiptDay,
                                    DateFormatter.MONTHS_PARENTAL[DateFormatter.parseCalendarOrNow(deadline).apply {
                                        add(
                                            Calendar.MONTH,
                                            2
                                        )
                                    }.get(Calendar.MONTH)]
                                )
                            )
                        } else {
                            castHolder.subtitleTextView.setText(context.getString(R.string.recieptDateExpired))
                        }
                    } else {
                        castHolder.subtitleTextView.visible()
                        castHolder.subtitleTextView.setText(context.getString(R.string.outOfControlPaymentSubtitle))
                        castHolder.titleTextView.setText(context.getString(R.string.outOfControlPaymentTitle))
                        // Binding this row also writes a price of 0.0 to the current account. This
                        // happens again every time the row is rebound.
                        castHolder.userInteractor.setCurrentAccountInsurancePrice(0.0)
                    }
                }
                // Called last, after every field and text above has been set on the holder.
                castHolder.bind()
            }
            2 -> {
                val castHolder = viewHolder as LastTurnoverViewHolder
                castHolder.bind(((items[position] as PaymentFullRecieptItem).info))
            }
            3 -> {
                val castedItem = (items[position] as PaymentButtonsItem)
                (viewHolder as PaymentScreenButtonsViewHolder)
                    .bind(
                        castedItem.dept,
                        // Период
                        castedItem.period,
                        // Нужно ли оплатить
                        castedItem.isNeedToPay
                    )
            }
            // Types 4 and 6 share this holder. itemViewType is passed on so that bind can tell the
            // two apart.
            4, 6 -> {
                with((viewHolder as PaymentScreenTitleViewHolder)) {
                    bind(itemViewType, (items[position] as PaymentListTitleItem).isNeedAdditionalMargin)
                }
            }
            5 -> {
                val castedItem = (items[position] as PaymentPaymentItem)
                val castHolder = viewHolder as PaymentItemViewHolder
                val item = castedItem.info
                // Cached text wins. Otherwise the amount is formatted now, and the result is not
                // stored back, so the formatting repeats on every bind unless sequenceCache holds
                // an entry.
                val hint = sequenceCache[position] ?: formatPaymentValue(item)
                if (item != null) {
                    // When pointIconName is empty, the icon view is left as it is.
                    if (item.pointIconName.isNotEmpty()) {
                        with(castHolder) {
                            // The icon is requested at size 36, scaled by the screen density.
                            val url = IconUrlBuilder.paymentIconUrl(item.pointIconName, 36, itemView.context.resources.displayMetrics.density)
                            val requestManager = Glide.with(itemView.context)
                            // Clearing the recycled view first cancels any earlier Glide load on
                            // it, so an icon from a previous item cannot arrive after the new one.
                            // The placeholder is shown both while loading and on error.
                            requestManager.clear(paymentIconView.value)
                            Glide.with(itemView.context).load(url)
                                .placeholder(R.drawable.ic_payment_placeholder)
                                .error(R.drawable.ic_payment_placeholder)
                                .into(paymentIconView.value)
                        }
                    }
                    castHolder.paymentNameView.value.text = item.pointName
                    castHolder.paymentHintView.value.text = DateFormatter.formatRelativeDate(item.date, false, true)
                    // `or` evaluates both comparisons. The item counts as reversed if pointName
                    // equals either constant exactly.
                    val paymentReversed = (item.pointName == PAYMENT_POINT_REVERSE) or (item.pointName == PAYMENT_POINT_PENALTY)

                    // Иконка и стоимость
                    with(castHolder) {
                        if (!paymentReversed) {
                            // The when covers the three PaymentStatusEnum values handled here and
                            // maps each to its status drawable.
                            when (item.status) {
                                PaymentStatusEnum.PENDING -> R.drawable.ic_status_process
                                PaymentStatusEnum.SUCCESS -> R.drawable.ic_status_done
                                PaymentStatusEnum.FAILED -> R.drawable.ic_status_reject
                            }.run { paymentStatusView.value.setImageResource(this) }
                            paymentStatusView.value.visible()
                            paymentMainValueView.setText(hint, TextView.BufferType.SPANNABLE)
                        } else {
                            paymentMainValueView.setText(hint, TextView.BufferType.SPANNABLE)
                            // invisible rather than gone, so the status icon keeps its space and
                            // amounts stay aligned with rows that do show an icon.
                            paymentStatusView.value.invisible()
                        }
                    }
                }
            }
            10 -> {
                val castedItem = (items[position] as PaymentServiceProviderItem)
                val castHolder = viewHolder as ServiceProviderSummaryViewHolder

                castHolder.bind((castedItem.info))
            }
            7 -> {
                val castedItem = (items[position] as PaymentReceiptItem)
                val castHolder = viewHolder as ReceiptItemViewHolder
                val item = castedItem.info
                // Same cache-or-format rule as type 5, but using the receipt formatter.
                val value = sequenceCache[position] ?: formatReceiptValue(item)
                castHolder.bind(item, value)
            }
            11 -> {
                val castedItem = (items[position] as PaymentSmallTotalItem)
                (viewHolder as PaymentSmallViewHolder)
                    .bind((castedItem.info))
            }
            12 -> {
                insuranceExpanded = true
                (viewHolder as PaymentRefusalViewHolder).bind()
            }
            13 -> {
                insuranceExpanded = false
                (viewHolder as PaymentRefusedViewHolder).bind()
            }
            14 -> {
                val castViewHolder = viewHolder as PaymentEmptyEpdViewHolder
                val refusalState = insuranceExpanded
                val rootView = castViewHolder.root
                val dividerView = castViewHolder.divider
                // Resets the height before measuring, then sets it again below.
                rootView.value.layoutParams.height = 0
                dividerView.value.visible()
                // Высота зависит от того, какой блок статуса был показан выше
                castViewHolder.lastState = when (refusalState) {
                    true -> 140
                    false -> 104
                    else -> {
                        dividerView.value.gone()
                        0
                    }
                }
                val paramsView = castViewHolder.root.value.layoutParams
                val displayMetrics = DisplayMetrics()
                (castViewHolder.view.context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                // The height fills the screen minus (lastState + 140) dp. For example, after a
                // refused row 104 + 140 = 244 is passed to dpToPx and the result is subtracted
                // from heightPixels. The cast requires the holder's context to be an Activity.
                paramsView.height = (displayMetrics.heightPixels.toDouble() - (castViewHolder.lastState + 140).dpToPx()).toInt()
            }
        }
    }

    override
    fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // Gets three objects built from this adapter, plus the insurance switch value read at
        // creation time.
        0 -> PaymentTopIllustrationViewHolder(
            parent.inflate(R.layout.item_payment_top_illustration, false),
            PaymentFragmentAdapterOnCreateViewHolder4(this),
            PaymentFragmentAdapterOnCreateViewHolder5(this),
            PaymentFragmentAdapterOnCreateViewHolder6(this),
            insuranceInteractor.getInsuranceActualSwitch()
        )

        // Types 1, 8 and 9 have no branch in onBindViewHolder, so they show their inflated layout
        // unchanged.
        1 -> PaymentDeadlineViewHolder(
            parent.inflate(R.layout.item_allpayed, false)
        )

        // Six objects, each built from this adapter, are passed in the order the holder's
        // constructor expects.
        2 -> LastTurnoverViewHolder(
            parent.inflate(R.layout.item_payment_last_receipt, false),
            PaymentFragmentAdapterOnCreateViewHolder7(this),
            PaymentFragmentAdapterOnCreateViewHolder8(this),
            PaymentFragmentAdapterOnCreateViewHolder9(this),
            PaymentFragmentAdapterOnCreateViewHolder12(this),
            PaymentFragmentAdapterOnCreateViewHolder10(this),
            PaymentFragmentAdapterOnCreateViewHolder11(this)
        )

        3 -> PaymentScreenButtonsViewHolder(
            parent.inflate(R.layout.item_payment_actions, false),
            PaymentFragmentAdapterOnCreateViewHolder20(this),
            PaymentFragmentAdapterOnCreateViewHolder21(this)
        )

        // Types 4 (payments) and 6 (receipts) share one holder: its "all" button opens all
        // payments for type 4 and all receipts for type 6.
        4, 6 -> PaymentScreenTitleViewHolder(
            parent.inflate(R.layout.item_payment_screen_title, false),
            PaymentFragmentAdapterOnCreateViewHolder19(this),
            PaymentFragmentAdapterOnCreateViewHolder18(this)
        )

        // The shared paymentSpacing instance comes first. The amount text is set in
        // onBindViewHolder, not by the holder.
        5 -> PaymentItemViewHolder(
            paymentSpacing,
            parent.inflate(R.layout.item_payment_screen_payment_item, false),
            PaymentFragmentAdapterOnCreateViewHolder22(this)
        )

        10 -> ServiceProviderSummaryViewHolder(
            parent.inflate(R.layout.item_service_provider_summary, false)
        )

        // The constructor's clickCallback is passed straight through, together with one object
        // built from this adapter and a false flag.
        7 -> ReceiptItemViewHolder(
            paymentSpacing,
            parent.inflate(R.layout.item_payment_screen_receipt_item, false),
            clickCallback,
            PaymentFragmentAdapterOnCreateViewHolder23(this),
            false
        )

        8 -> SimpleViewHolder(
            parent.inflate(R.layout.item_empty_32, false),
            5
        )

        9 -> SimpleViewHolder(
            parent.inflate(R.layout.item_payment_dark_status, false),
            6
        )

        // Binding this holder sets insuranceExpanded to true, which a later type 14 row reads.
        12 -> PaymentRefusalViewHolder(
            parent.inflate(R.layout.epd_payment_refusal_view, false),
            PaymentFragmentAdapterOnCreateViewHolder1(this)
        )

        // Binding this holder sets insuranceExpanded to false.
        13 -> PaymentRefusedViewHolder(
            parent.inflate(R.layout.epd_payment_refused_view, false),
            PaymentFragmentAdapterOnCreateViewHolder3(this),
            PaymentFragmentAdapterOnCreateViewHolder2(this)
        )

        14 -> PaymentEmptyEpdViewHolder(
            parent.inflate(R.layout.epd_payment_epmty_view, false)
        )

        // Five objects, each built from this adapter, are passed in the order the holder's
        // constructor expects.
        11 -> PaymentSmallViewHolder(
            parent.inflate(R.layout.item_payment_small_total, false),
            PaymentFragmentAdapterOnCreateViewHolder13(this),
            PaymentFragmentAdapterOnCreateViewHolder14(this),
            PaymentFragmentAdapterOnCreateViewHolder17(this),
            PaymentFragmentAdapterOnCreateViewHolder15(this),
            PaymentFragmentAdapterOnCreateViewHolder16(this)
        )

        else -> LastTurnoverViewHolder(
            parent.inflate(R.layout.item_payment_last_receipt, false),
            PaymentFragmentAdapterOnCreateViewHolder24(this),
            PaymentFragmentAdapterOnCreateViewHolder25(this),
            PaymentFragmentAdapterOnCreateViewHolder26(this),
            PaymentFragmentAdapterOnCreateViewHolder29(this),
            PaymentFragmentAdapterOnCreateViewHolder27(this),
            PaymentFragmentAdapterOnCreateViewHolder28(this)
        )
    }
    //endregion

    //region Функции - подготовка данных для отображения
    fun formatPaymentValue(model: PaymentModel): SpannableString {
        // For the two special point names the value is negated and built by SumSpannableFactory;
        // all other names go through PaymentValueSpannable. For example, 500.0 under either
        // special name is formatted as -500.0. Both paths use the same separatorTune and
        // fractionalColored.
        return when ((model.pointName == PAYMENT_POINT_REVERSE) or (model.pointName == PAYMENT_POINT_PENALTY)) {
            /* Перерасчёт или перенос переплаты */true -> SumSpannableFactory.create(model.value * -1).format(separatorTune, fractionalColored)
            else -> PaymentValueSpannable(model.value).format(separatorTune, fractionalColored)
        }
    }

    fun formatReceiptValue(model: ReceiptModel): SpannableString {
        // Delegates to the ReceiptModel extension, using the same style objects as payments so
        // that both row types render amounts alike.
        return model.toValueSpannable(separatorTune, fractionalColored)
    }
    //endregion

    companion object {
        /**
         * Compared with PaymentModel.pointName using ==, so only an exact, case-sensitive match
         * counts. These two constants drive both the sign in formatPaymentValue and the hidden
         * status icon in type 5 rows.
         */
        private const val PAYMENT_POINT_REVERSE = "\u041f\u0435\u0440\u0435\u0440\u0430\u0441\u0447\u0451\u0442"
        private const val PAYMENT_POINT_PENALTY = "\u041f\u0435\u0440\u0435\u043d\u043e\u0441 \u043f\u0435\u0440\u0435\u043f\u043b\u0430\u0442\u044b"
    }
}
