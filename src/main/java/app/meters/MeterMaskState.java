/*
 * Records whether the mask list is empty and computes, once at construction, the DiffUtil result
 * of comparing mask against items.
 */
package app.meters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MeterMaskState {
    public final boolean maskEmpty;
    public final DiffUtil.DiffResult state;

    public MeterMaskState(List mask, ArrayList items) {
        Intrinsics.checkNotNullParameter(mask, "mask");
        Intrinsics.checkNotNullParameter(items, "items");
        this.maskEmpty = mask.isEmpty();
        // calculateDiff runs synchronously on the calling thread, so building this object costs
        // time in proportion to the list sizes.
        this.state = DiffUtil.calculateDiff(new MeterListDiffCallback(mask, items, 0));
    }
}
