package rentato.ru.residentcabinetandroid.common.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import app.usecase.CallbackObserver;

/**
 * LiveData meant to deliver each value once rather than replaying it to new observers.
 */
public final class SingleEventLiveData<T> extends MutableLiveData<T> {
    // Set whenever a new value is assigned.
    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * The flag must be set before super.setValue, because that call may notify observers at once
     * and they need to see the pending mark.
     */
    @Override
    public final void setValue(T obj) {
        this.pending.set(true);
        super.setValue(obj);
    }

    /**
     * Sets the value as a new event; like setValue, only on the main thread.
     */
    public final void sendEvent(T value) {
        setValue(value);
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Each observer is wrapped, so the same observer instance passed twice yields two separate
        // wrappers.
        SingleEventObserver singleEventMutableLiveData$observe$1 = new SingleEventObserver(this, (Observer<Object>) observer);
        super.observe(owner, new CallbackObserver(0, singleEventMutableLiveData$observe$1));
    }
}
