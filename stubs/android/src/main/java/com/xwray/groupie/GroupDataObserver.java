// Stand-in for the Groupie library (com.xwray.groupie), which Maven Central does not serve.
package com.xwray.groupie;

/**
 * Told by a group when its items change; positions are counted from the start of that group. The
 * adapter and sections observe their groups and pass each change on with their own offset.
 */
public interface GroupDataObserver {

    void onChanged(Group group);

    void onItemRangeInserted(Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(Group group, int positionStart, int itemCount);

    void onItemRangeChanged(Group group, int positionStart, int itemCount);

    void onItemMoved(Group group, int fromPosition, int toPosition);
}
