// Stand-in for the Groupie library (com.xwray.groupie), which Maven Central does not serve.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one item's view and remembers which item it shows.
 */
public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    public void bind(Item item) {
        this.item = item;
    }

    public void unbind() {
        this.item = null;
    }

    public Item getItem() {
        return item;
    }
}
