package app.meters;

import androidx.recyclerview.widget.n_2;

import di.DependencyRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.a_2;

/**
 * Holds whether the mask list was empty and the diff computed between the mask and the items.
 */
public final class MeterMaskState {
    public final boolean maskEmpty;
    public final n_2 state;

    public MeterMaskState(List mask, ArrayList items) {
        a_2.g("mask", mask);
        a_2.g("items", items);
        this.maskEmpty = mask.isEmpty();
        // The diff is computed once, when the object is built, so later changes to either list are
        // not reflected in it.
        this.state = DependencyRegistry.calculateDiff(new MeterListDiffCallback(mask, items, 0));
    }
}
