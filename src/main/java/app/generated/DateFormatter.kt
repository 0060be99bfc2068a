package app.generated

import android.content.res.Resources
import org.koin.core.component.KoinComponent
import rentato.ru.residentcabinetandroid.common.enums.WordCaseEnum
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

    private val MONTHS_NOMINATIVE = arrayOf(
        "январь", "февраль", "март", "апрель", "май", "июнь",
        "июль", "август", "сентябрь", "октябрь", "ноябрь", "декабрь"
    )

    private val MONTHS_PREPOSITIONAL = arrayOf(
        "январе", "феврале", "марте", "апреле", "мае", "июне",
        "июле", "августе", "сентябре", "октябре", "ноябре", "декабре"
    )
    /**
     * A notification's or ticket's time in the device's zone, e.g. "5 марта, 14:30".
     */
    @JvmStatic
    fun formatTicketTime(date: String): String {
        val parsed = parseDateTime(date) ?: return ""
        val calendar = Calendar.getInstance().apply { time = parsed }
        return "${calendar.get(Calendar.DAY_OF_MONTH)} ${MONTHS_PARENTAL[calendar.get(Calendar.MONTH)]}, " +
            SimpleDateFormat("HH:mm", locale).format(parsed)
    }

    /**
     * True while now lies between [from] and [to]; a missing or unreadable bound gives false.
     */
    @JvmStatic
    fun isInPeriod(from: String?, to: String?): Boolean {
        val start = parseDateTime(from) ?: return false
        val end = parseDateTime(to) ?: return false
        val now = Date()
        return !now.before(start) && !now.after(end)
    }

    /**
     * The calendar of a date or timestamp; null or unreadable text gives now.
     */
    fun parseCalendarOrNow(date: String?): Calendar =
        Calendar.getInstance().apply { parseDateTime(date)?.let { time = it } }

    /**
     * The current month, 1 to 12.
     */
    fun currentMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    /**
     * The month of a date or timestamp in the given case, e.g. "марта" for PARENTAL; null when
     * the date is missing or unreadable.
     */
    fun getMonthName(date: String?, case: WordCaseEnum): String? {
        val parsed = parseDateTime(date) ?: return null
        return formatMonth(Calendar.getInstance().apply { time = parsed }, case)
    }

    /**
     * Like [getMonthName], with "" for a missing or unreadable date.
     */
    @JvmStatic
    fun getMonthNameForDate(date: String?, case: WordCaseEnum): String = getMonthName(date, case) ?: ""

    /**
     * The year of a date or period, e.g. "2024"; "" for a missing or unreadable date.
     */
    fun getYear(date: String?): String =
        parseDateTime(date)?.let { Calendar.getInstance().apply { time = it }.get(Calendar.YEAR).toString() } ?: ""

    /**
     * A timestamp as "сегодня" or "вчера" when [relative] and it falls on one of those days, else
     * "5 марта"; with [withTime] the time follows (" в 14:05"). "" for null or unreadable text.
     */
    @JvmStatic
    fun formatRelativeDate(date: String?, withTime: Boolean, relative: Boolean): String {
        val parsed = parseDateTime(date) ?: return ""
        val calendar = Calendar.getInstance().apply { time = parsed }
        val today = Calendar.getInstance()
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        fun Calendar.sameDay(other: Calendar) =
            get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
        val day = when {
            relative && calendar.sameDay(today) -> "сегодня"
            relative && calendar.sameDay(yesterday) -> "вчера"
            else -> "${calendar.get(Calendar.DAY_OF_MONTH)} ${MONTHS_PARENTAL[calendar.get(Calendar.MONTH)]}"
        }
        return if (withTime) "$day в ${SimpleDateFormat("HH:mm", locale).format(parsed)}" else day
    }

    /**
     * A paid service's period for the receipt month [period]: from its first to its last day.
     */
    fun formatServiceExtension(period: String?, resources: Resources): String? {
        if (parseDateTime(period) == null) return null
        val lastDay = parseCalendarOrNow(period).getActualMaximum(Calendar.DAY_OF_MONTH)
        val month = getMonthName(period, WordCaseEnum.PARENTAL)
        return "Услуга действует с 1 $month по $lastDay $month"
    }

    /**
     * A service not yet paid starts with the receipt for [period]; without a period, with the next
     * receipt.
     */
    fun formatServiceActivation(period: String?, resources: Resources): String {
        val month = getMonthName(period, WordCaseEnum.NOMINATIVE) ?: return "Услуга начнёт действовать после оплаты квитанции"
        return "Услуга начнёт действовать после оплаты квитанции за $month"
    }

    /**
     * A paid service turned off stays until the end of the receipt month [period].
     */
    fun formatServiceSuspension(period: String?): String? {
        if (parseDateTime(period) == null) return null
        val lastDay = parseCalendarOrNow(period).getActualMaximum(Calendar.DAY_OF_MONTH)
        return "Услуга будет приостановлена после $lastDay ${getMonthName(period, WordCaseEnum.PARENTAL)}"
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

    /**
     * "Оплачено до 5 марта 2025" for a paid period's end; null when the date is unreadable.
     */
    fun formatPaidUntil(date: String): String? {
        val parsed = parseDateTime(date) ?: return null
        val calendar = Calendar.getInstance().apply { time = parsed }
        return "Оплачено до ${calendar.get(Calendar.DAY_OF_MONTH)} ${MONTHS_PARENTAL[calendar.get(Calendar.MONTH)]} ${calendar.get(Calendar.YEAR)}"
    }

    /**
     * True when the date falls on today's date in the device's zone.
     */
    fun isToday(date: String): Boolean {
        val parsed = parseDateTime(date) ?: return false
        val day = Calendar.getInstance().apply { time = parsed }
        val now = Calendar.getInstance()
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Same as [currentMonth].
     */
    fun getMonth(): Int = currentMonth()

    /**
     * A calendar set to a period ("yyyy-MM-dd").
     */
    fun toCalendar(period: String): Calendar = parseCalendarOrNow(period)

    /**
     * The year of a period ("yyyy-MM-dd"), e.g. "2024".
     */
    fun year(period: String): String = toCalendar(period).get(Calendar.YEAR).toString()

    /**
     * The month of a period ("yyyy-MM-dd") in the given case, e.g. "марте".
     */
    fun period(period: String, case: WordCaseEnum): String = formatMonth(toCalendar(period), case)

    fun formatMonth(calendar: Calendar, case: WordCaseEnum): String {
        val month = calendar.get(Calendar.MONTH)
        return when (case) {
            WordCaseEnum.NOMINATIVE -> MONTHS_NOMINATIVE[month]
            WordCaseEnum.PARENTAL -> MONTHS_PARENTAL[month]
            WordCaseEnum.PREPOSITIONAL -> MONTHS_PREPOSITIONAL[month]
            WordCaseEnum.SHORT -> MONTHS_NOMINATIVE[month].take(3)
        }
    }

    /**
     * A date as "05.03.2024", or with the month named ("5 марта 2024") when [full]; "" for null.
     */
    @JvmStatic
    fun formatDate(date: Date?, full: Boolean): String {
        if (date == null) return ""
        if (!full) return SimpleDateFormat("dd.MM.yyyy", locale).format(date)
        val calendar = Calendar.getInstance().apply { time = date }
        return "${calendar.get(Calendar.DAY_OF_MONTH)} ${MONTHS_PARENTAL[calendar.get(Calendar.MONTH)]} ${calendar.get(Calendar.YEAR)}"
    }

    /**
     * The current month in the genitive case, for deadlines such as "до 20 марта".
     */
    fun getPaymentMonthName(): String = MONTHS_PARENTAL[Calendar.getInstance().get(Calendar.MONTH)]
}
