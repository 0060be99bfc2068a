package app.generated

import org.koin.core.component.KoinComponent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date parsing and formatting shared by the mappers and screens. Server timestamps carry no zone
 * and are read as UTC; plain dates ("yyyy-MM-dd") are read in the device's zone.
 */
object DateFormatter : KoinComponent {

    private val locale = Locale("ru")

    /**
     * Month names in the genitive case ("5 марта"), January first.
     */
    @JvmField
    val MONTHS_PARENTAL = arrayOf(
        "января", "февраля", "марта", "апреля", "мая", "июня",
        "июля", "августа", "сентября", "октября", "ноября", "декабря"
    )

    /**
     * Reads a server timestamp ("yyyy-MM-dd'T'HH:mm:ss", fractions and zone ignored) or a plain
     * date; text that is neither gives the current time.
     */
    fun parseDate(date: String): Date = parseDateTime(date) ?: Date()

    /**
     * Like [parseDate], but null or unreadable text gives null.
     */
    fun parseDateTime(date: String?): Date? {
        if (date.isNullOrEmpty()) return null
        val utc = TimeZone.getTimeZone("UTC")
        return dateFromString(date, "yyyy-MM-dd'T'HH:mm:ss", utc) ?: dateFromString(date)
    }

    /**
     * Parses [date] with [pattern]; null when it doesn't match.
     */
    fun dateFromString(date: String, pattern: String = "yyyy-MM-dd"): Date? =
        dateFromString(date, pattern, TimeZone.getDefault())

    private fun dateFromString(date: String, pattern: String, zone: TimeZone): Date? =
        try {
            SimpleDateFormat(pattern, locale).apply { timeZone = zone }.parse(date)
        } catch (e: Exception) {
            null
        }

    fun getDayOfMonth(date: Date): Int =
        Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_MONTH)

    /**
     * Day and month of a timestamp, e.g. "5 марта".
     */
    fun formatDayMonth(date: String?): String {
        val parsed = parseDateTime(date) ?: return ""
        val calendar = Calendar.getInstance().apply { time = parsed }
        return "${calendar.get(Calendar.DAY_OF_MONTH)} ${MONTHS_PARENTAL[calendar.get(Calendar.MONTH)]}"
    }

    /**
     * Short month names, January first ("янв"); the ticket header adds the dot.
     */
    @JvmField
    val MONTHS_SHORT = arrayOf(
        "янв", "фев", "мар", "апр", "мая", "июн", "июл", "авг", "сен", "окт", "ноя", "дек"
    )

    /**
     * Day, month and time of a ticket comment's server timestamp, e.g. "5 марта, 14:07" in the
     * device's zone; unreadable or missing text gives "".
     */
    @JvmStatic
    fun formatTicketComment(date: String?): String {
        val parsed = parseDateTime(date) ?: return ""
        val time = SimpleDateFormat("HH:mm", locale).format(parsed)
        return "${formatDayMonth(date)}, $time"
    }

    /**
     * Milliseconds of the first moment of [date]'s day in the device's zone.
     */
    @JvmStatic
    fun startOfDay(date: Date): Long = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
