package spans

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

/**
 * A style laid over a formatted sum. [valueStart] is where the digits begin, [fractionStart]
 * where the decimal comma is.
 */
interface SpannableDecoration {
    fun decorate(text: SpannableString, valueStart: Int, fractionStart: Int)
}

/**
 * How the digits are written: Russian grouping (no-break space) and a fixed number of fraction
 * digits, 2 by default, with a comma.
 */
class SeparatorTune(val fractionDigits: Int = 2) : SpannableDecoration {

    fun format(value: Double): String {
        val locale = Locale("RU")
        val nf = NumberFormat.getInstance(locale) as DecimalFormat
        nf.maximumFractionDigits = fractionDigits
        nf.minimumFractionDigits = fractionDigits
        nf.decimalFormatSymbols = DecimalFormatSymbols(locale)
        return nf.format(value)
    }

    override fun decorate(text: SpannableString, valueStart: Int, fractionStart: Int) {
    }
}

/**
 * Paints the fractional part (from the comma to the end, ruble sign included) in [color].
 */
class FractionalColored(val color: Int) : SpannableDecoration {
    override fun decorate(text: SpannableString, valueStart: Int, fractionStart: Int) {
        text.setSpan(ForegroundColorSpan(color), fractionStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * A money text such as "1 234,50 ₽" or, with a prefix, "К оплате 1 234,50 ₽". Without a prefix a
 * negative value starts with "-" and a narrow no-break space; the ruble sign follows a narrow
 * no-break space.
 */
class PaymentValueSpannable(val prefix: String, val value: Double) {

    constructor(value: Double) : this("", value)

    @JvmOverloads
    fun format(tune: SeparatorTune, colored: FractionalColored? = null): SpannableString =
        if (colored == null) build(tune) else build(tune, colored)

    fun toSpannable(tune: SeparatorTune, colored: FractionalColored): SpannableString = format(tune, colored)

    fun toSpannable(colored: FractionalColored): SpannableString = format(SeparatorTune(), colored)

    fun withColorSpan(colored: FractionalColored): SpannableString = format(SeparatorTune(), colored)

    fun build(vararg decorations: SpannableDecoration): SpannableString {
        val tune = decorations.filterIsInstance<SeparatorTune>().firstOrNull() ?: SeparatorTune()
        val text = StringBuilder()
        when {
            prefix.isNotEmpty() -> text.append(prefix).append(" ")
            value < 0 -> text.append('-').append("\u202f")
        }
        val valueStart = text.length
        val digits = tune.format(abs(value))
        val comma = digits.lastIndexOf(',')
        val fractionStart = valueStart + if (comma >= 0) comma else digits.length
        text.append(digits).append("\u202f").append("\u20bd")
        val spannable = SpannableString(text.toString())
        decorations.forEach { it.decorate(spannable, valueStart, fractionStart) }
        return spannable
    }
}

/**
 * Builds the sum text of corrections (recalculations, transfers of overpayment).
 */
object SumSpannableFactory {
    @JvmStatic
    fun create(value: Double): PaymentValueSpannable = PaymentValueSpannable(value)

    @JvmStatic
    fun fromValue(value: Double): PaymentValueSpannable = create(value)

    @JvmStatic
    fun formatSum(value: Double, tune: SeparatorTune, colored: FractionalColored): SpannableString =
        PaymentValueSpannable(value).format(tune, colored)

    @JvmStatic
    fun formatReceiptSum(receipt: ReceiptModel, tune: SeparatorTune, colored: FractionalColored): SpannableString =
        receipt.toValueSpannable(tune, colored)
}

/**
 * The receipt's total as a money text.
 */
fun ReceiptModel.toValueSpannable(tune: SeparatorTune, colored: FractionalColored): SpannableString =
    PaymentValueSpannable(total).format(tune, colored)
