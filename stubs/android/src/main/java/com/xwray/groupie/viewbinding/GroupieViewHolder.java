// Stand-in for the Groupie view-binding extension (com.xwray.groupie.viewbinding), which Maven
// Central does not serve.
package com.xwray.groupie.viewbinding;

import androidx.viewbinding.ViewBinding;

/**
 * A view holder that keeps the binding made for its view.
 */
public class GroupieViewHolder<T extends ViewBinding> extends com.xwray.groupie.GroupieViewHolder {
    public final T binding;

    public GroupieViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
