// Stand-in for the Groupie view-binding extension (com.xwray.groupie.viewbinding), which Maven
// Central does not serve.
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;

/**
 * An item bound through a view binding: the binding is made once per view, when the view holder
 * is created, and handed to bind for every row that reuses that view.
 */
public abstract class BindableItem<T extends ViewBinding> extends Item<GroupieViewHolder<T>> {

    public abstract void bind(T viewBinding, int position);

    protected abstract T initializeViewBinding(View view);

    @Override
    public GroupieViewHolder<T> createViewHolder(View itemView) {
        return new GroupieViewHolder<>(initializeViewBinding(itemView));
    }

    @Override
    public void bind(GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
    }
}
