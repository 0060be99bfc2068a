/*
 * Shows the details of one payment in a dialog: the payment point name, a formatted date, the sum,
 * a status or correction label, an optional receipt link and a remote icon. newInstance packs
 * every value into the fragment arguments, and onViewCreated reads them back under the same keys
 * and fills the binding. The status is stored as its enum ordinal, so writer and reader must use
 * the same PaymentStatusEnum order. An analytics event is sent once in onCreate, before any view
 * is built.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.PaymentStatusEnum
import rentato.ru.residentcabinetandroid.databinding.DialogPaymentDetailBinding
import rentato.ru.residentcabinetandroid.gone
import rentato.ru.residentcabinetandroid.invisible
import rentato.ru.residentcabinetandroid.onClick
import rentato.ru.residentcabinetandroid.visible
import app.dialogs.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import spans.SumSpannableFactory
import app.ui.helpers.IconUrlBuilder
import app.generated.AnalyticsReporter
import app.generated.DateFormatter

class PaymentDetailDialog : BaseDialogFragment() {

    /**
     * Inflated by the delegate on first access, so onCreateView only hands back its root and the
     * layout is never inflated by hand.
     */
    private val binding: DialogPaymentDetailBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsReporter.instance.reportEvent("Раскрыта информация о платеже", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments the dialog stays unfilled. When arguments exist, the forced unwraps
        // below rely on newInstance having written a non-null title and icon name.
        val args = arguments ?: return

        val pointTitle = args.getString(KEY_POINT_NAME)!!
        val dateStr = args.getString(KEY_DATE)
        val iconName = args.getString(KEY_ICON_NAME)!!
        val sum = args.getDouble(KEY_SUM)
        // Turns the stored ordinal back into the enum. An ordinal outside the enum range throws
        // here.
        val paymentStatus =  PaymentStatusEnum.values()[args.getInt(KEY_STATUS)]
        val check = args.getString(KEY_CHECK)

        binding.paymentPointTextView.text = pointTitle

        // A null or empty date string leaves the date line blank instead of being parsed.
        val paymentDateText = if (dateStr.isNullOrEmpty()) {
            ""
        } else {
            val date = DateFormatter.parseDate(dateStr)
            val day = DateFormat.format("d", date).toString()
            // "MM" gives a two-digit month such as "03". Converting it to 3 and subtracting one
            // gives index 2, because MONTHS_PARENTAL is indexed from zero.
            val month = DateFormat.format("MM", date).toString().toInt().minus(1)
            val year = "${DateFormat.format("yyyy", date)} года"
            // Builds the day without a leading zero, then the month word from the table, then the
            // year followed by the literal suffix "года".
            String.format("%s %s %s", day, DateFormatter.MONTHS_PARENTAL[month], year)
        }
        binding.paymentDialogDateView.text = paymentDateText

        binding.checkContainerView.apply {
            // An empty receipt value hides the whole container. Otherwise a click opens the
            // receipt value through OpenUrlAction, using this dialog.
            if (check.isNullOrEmpty() || check.isEmpty()) {
                gone()
            } else {
                visible()
                onClick {
                    OpenUrlAction(this@PaymentDetailDialog, check).invoke()
                }
            }
        }

        // These two fixed titles mark correction rows, which take the branch below instead of a
        // status.
        val isRecalculation = pointTitle == "Перерасчёт"
        with(binding) {
            val mainValueView = paymentDialogMainValueView
            val statusText = paymentStatusTextView
            val statusImage = paymentStatusImageView

            // Corrections show a correction label instead of a payment status
            if (isRecalculation || pointTitle == "Перенос переплаты") {
                mainValueView.setSumString(SumSpannableFactory.create(sum))
                statusText.text = getString(R.string.payment_correction)
                // Invisible rather than gone, so the status text keeps its place next to the
                // missing icon.
                statusImage.invisible()
            } else {
                // Regular payments use setSum. The correction branch above passes a pre-built span
                // from SumSpannableFactory instead.
                mainValueView.setSum(sum)
                when(paymentStatus) {
                    PaymentStatusEnum.SUCCESS -> {
                        statusImage.setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_status_done)
                        )
                        // Success changes only the icon and text. The text colour stays as the
                        // layout defines it, while the failed and pending branches recolour it.
                        statusText.text = getString(R.string.payment_done)
                    }
                    PaymentStatusEnum.FAILED -> {
                        statusImage.setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_status_reject)
                        )
                        statusText.text = getString(R.string.payment_reject)
                        statusText.setTextColor(
                            ContextCompat.getColor(statusText.context, R.color.errorColor)
                        )
                    }
                    PaymentStatusEnum.PENDING -> {
                        statusImage.setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_status_process)
                        )
                        statusText.text = getString(R.string.payment_process)
                        statusText.setTextColor(
                            ContextCompat.getColor(statusText.context, R.color.inProgressOrange)
                        )
                    }
                }
                statusImage.visible()
            }
        }

        // Builds the icon address from the icon name, the fixed size 52 and the screen density.
        // The same placeholder drawable is shown while loading and on failure.
        val iconLink = IconUrlBuilder.paymentIconUrl(iconName, 52, resources.displayMetrics.density)
        Glide.with(requireContext())
                .load(iconLink)
                .placeholder(R.drawable.ic_payment_placeholder)
                .error(R.drawable.ic_payment_placeholder)
                .into(binding.paymentPointImageView)
    }

    override fun getLayoutId() = R.layout.dialog_payment_detail

    companion object {
        private const val KEY_POINT_NAME = "POINT_NAME"
        private const val KEY_ICON_NAME = "ICON_NAME"
        private const val KEY_DATE = "DATE"
        private const val KEY_SUM = "SUM"
        private const val KEY_STATUS = "STATUS"
        private const val KEY_CHECK = "CHECK"

        fun newInstance(
            sum: Double,
            status: PaymentStatusEnum,
            pointTitle: String,
            date: String?,
            iconName: String,
            check: String
        ) = rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs.PaymentDetailDialog().apply {
            // Keys match the ones read in onViewCreated. A null date is stored as is, and the
            // reader treats it like an empty one.
            arguments = bundleOf(
                KEY_POINT_NAME to pointTitle,
                KEY_ICON_NAME to iconName,
                KEY_DATE to date,
                KEY_SUM to sum,
                KEY_STATUS to status.ordinal,
                KEY_CHECK to check
            )
        }
    }
}
