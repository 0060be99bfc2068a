/*
 * Runnable that makes the meter detail overlay visible while fully transparent.
 */
package app.events;

import android.view.View;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.databinding.ActivityMeterDetailBinding;

public final class ShowViewRunnable implements Runnable {
    public final ActivityMeterDetailBinding binding;

    public ShowViewRunnable(ActivityMeterDetailBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void run() {
        View view = binding.overlayView;
        // Alpha is zeroed before the show extension runs, so the overlay never draws at full
        // opacity in between.
        view.setAlpha(0.0F);
        ExtenstionsKt.show(view);
    }
}
