/*
 * Text view that shows money amounts as styled text. Its decoration mode is read once from XML
 * when the view is built. setSum uses that mode to choose between plain formatting and fraction
 * coloring, while setSumString always applies fraction coloring. setSumPaymentProcessing builds
 * its own Russian-locale string and colors all of it in the orange processing color.
 */
package rentato.ru.residentcabinetandroid.view.sum

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import rentato.ru.residentcabinetandroid.R
import spans.FractionalColored
import spans.PaymentValueSpannable
import spans.SeparatorTune
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

class SumView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    enum class Decoration {
        SOLID,
        FRACTION
    }

    val fractionStyle = FractionalColored(ContextCompat.getColor(context, R.color.colorPrimaryLight))
    val processingStyle = FractionalColored(ContextCompat.getColor(context, R.color.inProgressOrange))
    val formatOptions = SeparatorTune()


    val decoration: Decoration
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SumView)
        // Reads the first SumView attribute and falls back to SOLID when it is absent; an index
        // outside 0..1 makes the values() lookup throw.
        val idx = ta.getInteger(
                0,
                Decoration.SOLID.ordinal
        )
        decoration = Decoration.values()[idx]
        // The TypedArray must be recycled once it has been read so the system can reuse it.
        ta.recycle()
    }

    fun setSum(value: Double) {
        val sumString = PaymentValueSpannable(value)
        // Only FRACTION applies the fraction color style; SOLID formats with separators alone.
        if (decoration == Decoration.FRACTION) {
            text = sumString.format(formatOptions, fractionStyle)
        } else
            text = sumString.format(formatOptions)
    }


    fun setSumPaymentProcessing(value: Double) {
        val prefix = ""
        val suffix = ""
        // The Russian locale supplies a comma as the decimal separator and the locale's grouping
        // character.
        val locale = Locale("RU")
        val nf = NumberFormat.getInstance(locale) as DecimalFormat
        // Output always has exactly two fraction digits: 1234.5 becomes 1 234,50 and 7 becomes
        // 7,00.
        nf.maximumFractionDigits = 2
        nf.minimumFractionDigits = 2
        nf.decimalFormatSymbols = DecimalFormatSymbols(locale)

        val valueStr = StringBuilder()
        when {
            prefix.isNotEmpty() -> valueStr.append(prefix).append(" ")
            // The number itself is formatted from abs(value), so only negatives get a leading
            // minus and a narrow no-break space; -1234.5 gives the minus, a space, 1 234,50, a
            // space, then the ruble sign.
            value < 0 -> valueStr.append('-').append("\u202f")
        }
        val valueStart = valueStr.length
        valueStr.append(nf.format(abs(value)))
        val valueEnd = valueStr.length
        // A narrow no-break space keeps the ruble sign on the same line as the number.
        valueStr.append("\u202f").append("\u20bd")
        if (suffix.isNotEmpty()) {
            valueStr.append(" ").append(suffix)
        }
        val valueStr2 = valueStr.toString()
        // the whole amount is painted in the processing color
        val spample = SpannableString(valueStr2)
        spample.setSpan(ForegroundColorSpan(processingStyle.color), 0, spample.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        text = spample

    }


    /**
     * Always applies the fraction color, whatever the decoration attribute says.
     */
    fun setSumString(sum: PaymentValueSpannable) {
        text = sum.format(formatOptions, fractionStyle)
    }
}
