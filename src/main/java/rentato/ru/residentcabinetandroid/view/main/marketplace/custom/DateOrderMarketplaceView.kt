package rentato.ru.residentcabinetandroid.view.main.marketplace.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import rentato.ru.residentcabinetandroid.databinding.DateMarketplaceViewBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DateOrderMarketplaceView(
    context: Context, attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    private val binding: DateMarketplaceViewBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * A null date leaves both views untouched. An unparseable date makes the date view show only
     * "," and empties the time view.
     */
    fun setOrderDate(date: String?) {
        date?.let {
            val (date, time) = try {
                // Anything after the seconds, such as fractional-second digits, is ignored; input
                // that does not start with this pattern makes parse throw and the fallback pair is used.
                val parser: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("ru"))
                parser.timeZone = TimeZone.getTimeZone("UTC")
                val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale("ru"))
                val hourFormat: DateFormat = SimpleDateFormat("HH", Locale("ru"))
                val minuteFormat: DateFormat = SimpleDateFormat("mm", Locale("ru"))
                val day = dateFormat.format(parser.parse(it))
                val hour = hourFormat.format(parser.parse(it))
                val minute = minuteFormat.format(parser.parse(it))
                // the formatters already render the hour in the device's time zone
                val localHour = hour.toInt().toString()
                // The leading space keeps the time apart from the comma that is appended to the
                // date.
                Pair(day, " $localHour:$minute")
            } catch (e: Throwable) {
                Pair("", "")
            }
            binding.dateView.text = "$date,"
            binding.timeView.text = time
        }
    }

}
