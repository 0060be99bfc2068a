package app.generated

import rentato.ru.residentcabinetandroid.common.enums.WordCaseEnum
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

    private val MONTHS_NOMINATIVE = arrayOf(
        "январь", "февраль", "март", "апрель", "май", "июнь",
        "июль", "август", "сентябрь", "октябрь", "ноябрь", "декабрь"
    )

    private val MONTHS_PREPOSITIONAL = arrayOf(
        "январе", "феврале", "марте", "апреле", "мае", "июне",
        "июле", "августе", "сентябре", "октябре", "ноябре", "декабре"
    )

    /**
     * Name of a zero-based month in the given case; SHORT gives the first three letters.
     */
    private fun monthName(month: Int, case: WordCaseEnum): String = when (case) {
        WordCaseEnum.NOMINATIVE -> MONTHS_NOMINATIVE[month]
        WordCaseEnum.PARENTAL -> MONTHS_PARENTAL[month]
        WordCaseEnum.PREPOSITIONAL -> MONTHS_PREPOSITIONAL[month]
        WordCaseEnum.SHORT -> MONTHS_NOMINATIVE[month].substring(0, 3)
    }

    /**
     * The current month, 1 to 12.
     */
    fun currentMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    /**
     * Same as [currentMonth].
     */
    fun getMonth(): Int = currentMonth()

    /**
     * A calendar set to a timestamp or plain date; unreadable text gives now.
     */
    fun parseCalendarOrNow(date: String?): Calendar =
        Calendar.getInstance().apply { time = parseDateTime(date) ?: Date() }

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

    fun formatMonth(calendar: Calendar, case: WordCaseEnum): String = monthName(calendar.get(Calendar.MONTH), case)

    /**
     * A date as "05.03.2024", or with the month named ("5 марта 2024") when [full]; "" for null.
     */
    fun formatDate(date: Date?, full: Boolean): String {
        if (date == null) return ""
        if (!full) return SimpleDateFormat("dd.MM.yyyy", locale).format(date)
        val calendar = Calendar.getInstance().apply { time = date }
        return "${calendar.get(Calendar.DAY_OF_MONTH)} ${MONTHS_PARENTAL[calendar.get(Calendar.MONTH)]} ${calendar.get(Calendar.YEAR)}"
    }

    /**
     * A timestamp as "сегодня" or "вчера" when [relative] and it falls on one of those days, else
     * "5 марта"; with [withTime] the time follows (" в 14:05"). "" for null or unreadable text.
     */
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
     * The current month in the genitive case, for deadlines such as "до 20 марта".
     */
    fun getPaymentMonthName(): String = MONTHS_PARENTAL[Calendar.getInstance().get(Calendar.MONTH)]
}
