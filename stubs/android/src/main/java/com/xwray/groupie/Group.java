// Stand-in for the Groupie library (com.xwray.groupie), which Maven Central does not serve.
package com.xwray.groupie;

/**
 * A run of list items: one item, or a section of items and nested groups. Positions are counted
 * from the start of this group.
 */
public interface Group {

    int getItemCount();

    Item getItem(int position);

    /** The position of the item inside this group, or -1 when it is not here. */
    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver observer);

    void unregisterGroupDataObserver(GroupDataObserver observer);
}
