/*
 * Wraps a click callback so that each click first disables the bound view, schedules a task that
 * enables it again after delayMillis, and registers an AttachStateListener built with that same
 * view and task. Only then is the wrapped Function1 invoked with the clicked view.
 */
package rentato.ru.residentcabinetandroid;

import kotlin.jvm.functions.Function1;

import android.view.View;

import app.listeners.AttachStateListener;

public final class DisableOnClickListener implements View.OnClickListener {
    public final View view;
    public final long delayMillis;
    public final Function1 listener;

    public DisableOnClickListener(View view, long delayMillis, Function1 listener) {
        this.view = view;
        this.delayMillis = delayMillis;
        this.listener = listener;
    }

    // Disables the view and schedules a task on it before forwarding the click.
    @Override
    public final void onClick(View view) {
        View $this$setDisableOnClickListener$receiver = this.view;
        Function1 onClickListener = this.listener;
        $this$setDisableOnClickListener$receiver.setEnabled(false);
        Long valueOf = Long.valueOf(delayMillis);
        Runnable enableTask = () -> $this$setDisableOnClickListener$receiver.setEnabled(true);
        if (valueOf != null) {
            $this$setDisableOnClickListener$receiver.postDelayed(enableTask, valueOf.longValue());
        } else {
            $this$setDisableOnClickListener$receiver.post(enableTask);
        }
        $this$setDisableOnClickListener$receiver.addOnAttachStateChangeListener(new AttachStateListener(null, $this$setDisableOnClickListener$receiver, enableTask, null));
        // The callback gets the view passed to onClick, which can differ from the stored view that
        // was disabled.
        onClickListener.invoke(view);
    }
}
