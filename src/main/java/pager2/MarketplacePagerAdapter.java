package pager2;

import androidx.fragment.app.r0_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.v_2;
import androidx.viewpager2.adapter.e_2;

import java.util.ArrayList;
import java.util.Iterator;

import util.ArrayUtils;

/**
 * Adapter for viewpager
 * with fragments
 */
public final class MarketplacePagerAdapter extends e_2 {
    public final ArrayList items;
    public final r0_2 fragmentManager;
    public final ArrayList itemIds;

    public MarketplacePagerAdapter(
        ArrayList items,
        r0_2 fragmentManager,
        v_2 lifecycle
    ) {
        super(fragmentManager, lifecycle);
        this.items = items;
        this.fragmentManager = fragmentManager;
        itemIds = new ArrayList(ArrayUtils.copyOf(items));
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            // Stable ids are the fragments' hashCodes, so c() and t() agree on the same values.
            itemIds.add(Long.valueOf(((x_2) iterator.next()).hashCode()));
        }
    }

    @Override
    public final int b() {
        return 2;
    }

    @Override
    public final long c(int position) {
        long itemId = 0L;
        // With no items, every position reports id 1.
        if (items.isEmpty()) {
            itemId = 1L;
        } else {
            itemId = ((Number) itemIds.get(position)).longValue();
        }
        return itemId;
    }

    @Override
    public final boolean t(long itemId) {
        // This class adds ids only in the constructor, so later changes to items are not
        // recognised here.
        return itemIds.contains(itemId);
    }
}
