package birthday

/**
 * A birthday update that failed, with the date that was sent, so the screen can send it again.
 * [month] is the month of the year counted from 1.
 */
data class BirthdayUpdateResult(
    val error: Throwable,
    val year: Int,
    val day: Int,
    val month: Int
)
