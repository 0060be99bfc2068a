package rentato.ru.residentcabinetandroid.common.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import app.usecase.CallbackObserver;

/**
 * LiveData meant to deliver each value once rather than replaying it to new observers.
 */
public final class SingleEventLiveData extends MutableLiveData {
    // Set whenever a new value is assigned.
    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * The flag must be set before super.setValue, because that call may notify observers at once
     * and they need to see the pending mark.
     */
    @Override
    public final void setValue(Object obj) {
        this.pending.set(true);
        super.setValue(obj);
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        // Each observer is wrapped, so the same observer instance passed twice yields two separate
        // wrappers.
        SingleEventMutableLiveData$observe$1 singleEventMutableLiveData$observe$1 = new SingleEventMutableLiveData$observe$1(this, observer);
        super.observe(owner, new CallbackObserver(0, singleEventMutableLiveData$observe$1));
    }
}
