// Stand-in for the Groupie library (com.xwray.groupie), which Maven Central does not serve.
package com.xwray.groupie;

import android.view.View;

/**
 * One row of a list: its layout, the view holder made from that layout, and how it is bound. Its
 * view type is its layout, so every item with one layout shares the same views.
 */
public abstract class Item<VH extends GroupieViewHolder> implements Group {

    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    /** Called when a view holder that showed this item is recycled. */
    public void unbind(VH viewHolder) {
    }

    public int getViewType() {
        return getLayout();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position == 0) {
            return this;
        }
        throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
    }

    @Override
    public int getPosition(Item item) {
        return this == item ? 0 : -1;
    }

    // An item is always one row, so it has no change of its own to report to a parent.
    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver observer) {
    }
}
