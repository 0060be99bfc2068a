package ui.adapter;

import recycler.ItemViewHolder;

import viewbinding.ViewBinding;

public final class BoundViewHolder extends ItemViewHolder {

    public final ViewBinding holder;

    public BoundViewHolder(ViewBinding holder) {
        // The holder's item view is always the root view of the binding.
        super(holder.getRoot());

        this.holder = holder;
    }

}
