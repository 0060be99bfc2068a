/*
 * Turns an elapsed count into the time left by subtracting it from the pair's first element; 60
 * and 15 give 45.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

class TimeoutRemainingCalculator(
    private val timeoutPair: Pair<*, *>
) : (Long) -> Long {
    val timeoutValue: Long get() = (timeoutPair.first as Number).toLong()
    override fun invoke(p1: Long): Long = timeoutValue - p1
}
