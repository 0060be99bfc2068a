/*
 * Abstract Groupie list item whose subclasses build a view binding from an item view and fill it
 * for a position.
 */
package ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.xwray.groupie.Item;

import androidx.viewbinding.ViewBinding;

public abstract class BindingItem<VB extends ViewBinding> extends Item {

    public abstract VB createHolder(@NonNull View v);

    public abstract void bindItem(@NonNull VB vb, int position);
}
