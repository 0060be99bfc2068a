/*
 * Feeds a fixed list of fragments to a ViewPager2 through FragmentStateAdapter, with stable ids
 * taken from each fragment's hashCode. The ids are computed once in the constructor, so later
 * changes to the fragments list are not reflected in getItemId or containsItem.
 */
package pager2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Adapter for viewpager
 * with fragments
 */
public final class MarketplacePagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;
    public final FragmentManager fragmentManager;
    public final ArrayList itemIds;

    public MarketplacePagerAdapter(
        ArrayList<Fragment> items,
        FragmentManager fragmentManager,
        Lifecycle lifecycle
    ) {
        super(fragmentManager, lifecycle);
        this.fragments = items;
        this.fragmentManager = fragmentManager;
        // itemIds runs parallel to fragments: index i holds the id of fragment i. For example, a
        // fragment whose hashCode is 12345 gets id 12345L.
        itemIds = new ArrayList(items.size());
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            // Stable ids are the fragments' hashCodes, so getItemId() and containsItem() agree on the same values.
            itemIds.add(Long.valueOf(((Fragment) iterator.next()).hashCode()));
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one, so a position always gets
        // back the same Fragment object.
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    @Override
    public final long getItemId(int position) {
        long itemId = 0L;
        // With no fragments, 1 is returned instead of indexing into the empty id list, which would
        // throw.
        if (fragments.isEmpty()) {
            itemId = 1L;
        } else {
            itemId = ((Number) itemIds.get(position)).longValue();
        }
        return itemId;
    }

    @Override
    public final boolean containsItem(long itemId) {
        // The long is boxed to a Long, which matches the Long values stored, so contains compares
        // by value.
        return itemIds.contains(itemId);
    }
}
