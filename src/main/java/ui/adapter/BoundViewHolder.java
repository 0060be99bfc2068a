/*
 * Groupie view holder that keeps the view binding it was built from, rooted at the binding's root
 * view.
 */
package ui.adapter;

import com.xwray.groupie.GroupieViewHolder;

import androidx.viewbinding.ViewBinding;

public final class BoundViewHolder extends GroupieViewHolder {

    public final ViewBinding holder;

    public BoundViewHolder(ViewBinding holder) {
        super(holder.getRoot());

        this.holder = holder;
    }

}
