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
                // The input must carry exactly six fractional-second digits after the seconds, or
                // parse throws and the fallback pair is used.
                val parser: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale("ru"))
                val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale("ru"))
                val hourFormat: DateFormat = SimpleDateFormat("HH", Locale("ru"))
                val minuteFormat: DateFormat = SimpleDateFormat("mm", Locale("ru"))
                val day = dateFormat.format(parser.parse(it))
                val hour = hourFormat.format(parser.parse(it))
                val minute = minuteFormat.format(parser.parse(it))
                // shift the hour by the device's raw UTC offset
                val localHour = (hour.toInt() + TimeZone.getDefault().rawOffset / 3600000).toString()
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
