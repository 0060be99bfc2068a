/*
 * Wraps one meter detail fragment reference in an immutable holder, with no further behavior.
 */
package app.events;

import rentato.ru.residentcabinetandroid.view.main.meters.MeterDetailFragment;

public final class MeterDetailFragmentRef {
    public final MeterDetailFragment fragment;

    public MeterDetailFragmentRef(MeterDetailFragment fragment) {
        this.fragment = fragment;
    }
}
