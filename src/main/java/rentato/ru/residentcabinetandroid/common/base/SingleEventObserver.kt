package rentato.ru.residentcabinetandroid.common.base

import androidx.lifecycle.Observer

/**
 * Passes a value on to the wrapped observer only while the owner has a pending event, consuming it.
 */
internal class SingleEventObserver(
    private val owner: SingleEventLiveData<*>,
    private val observer: Observer<Any?>
) : (Any?) -> Unit {

    /**
     * compareAndSet lets only one call consume a pending event; later calls are dropped until
     * pending is set again.
     */
    override fun invoke(t: Any?) {
        if (owner.pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }
}
