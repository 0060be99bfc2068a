// Stand-in for the Groupie library (com.xwray.groupie), which Maven Central does not serve.
package com.xwray.groupie;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A group of an optional header, a body of child groups and an optional footer, shown in that
 * order. Changes are passed to the parent (an adapter or another section) with this section's
 * offsets.
 */
public class Section implements Group, GroupDataObserver {
    private final List<Group> children = new ArrayList<>();
    private Group header;
    private Group footer;
    private GroupDataObserver parentDataObserver;

    public Section() {
    }

    public Section(Group header) {
        this.header = header;
        if (header != null) {
            header.registerGroupDataObserver(this);
        }
    }

    public void add(Group group) {
        int start = headerItemCount() + bodyItemCount();
        group.registerGroupDataObserver(this);
        children.add(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void addAll(Collection<? extends Group> groups) {
        int start = headerItemCount() + bodyItemCount();
        int count = 0;
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
            children.add(group);
            count += group.getItemCount();
        }
        notifyItemRangeInserted(start, count);
    }

    /** Replaces the body with the given groups. */
    public void update(Collection<? extends Group> groups) {
        // Reports every old body row as removed and every new one as inserted, unlike Groupie's
        // Section.update, which diffs the old and new rows with DiffUtil so that unchanged rows
        // keep their views.
        int oldCount = bodyItemCount();
        replaceChildren(groups);
        notifyItemRangeRemoved(headerItemCount(), oldCount);
        notifyItemRangeInserted(headerItemCount(), bodyItemCount());
    }

    /**
     * Replaces the body with the given groups and reports the changes that diffResult found
     * between the old and new body rows.
     */
    public void update(Collection<? extends Group> groups, DiffUtil.DiffResult diffResult) {
        replaceChildren(groups);
        diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(headerItemCount() + position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(headerItemCount() + position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                int offset = headerItemCount();
                notifyItemMoved(offset + fromPosition, offset + toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(headerItemCount() + position, count);
            }
        });
    }

    /** The body's groups, without header and footer. */
    public List<Group> getGroups() {
        return new ArrayList<>(children);
    }

    /** Shows the group after the body, in place of any earlier footer. */
    public void setFooter(Group footer) {
        removeFooter();
        this.footer = footer;
        footer.registerGroupDataObserver(this);
        notifyItemRangeInserted(headerItemCount() + bodyItemCount(), footer.getItemCount());
    }

    public void removeFooter() {
        if (footer == null) {
            return;
        }
        int count = footer.getItemCount();
        footer.unregisterGroupDataObserver(this);
        footer = null;
        notifyItemRangeRemoved(headerItemCount() + bodyItemCount(), count);
    }

    private void replaceChildren(Collection<? extends Group> groups) {
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
            children.add(group);
        }
    }

    private int headerItemCount() {
        return header == null ? 0 : header.getItemCount();
    }

    private int bodyItemCount() {
        int count = 0;
        for (Group group : children) {
            count += group.getItemCount();
        }
        return count;
    }

    private int footerItemCount() {
        return footer == null ? 0 : footer.getItemCount();
    }

    private List<Group> allGroups() {
        List<Group> all = new ArrayList<>();
        if (header != null) {
            all.add(header);
        }
        all.addAll(children);
        if (footer != null) {
            all.add(footer);
        }
        return all;
    }

    /** Where a direct group's first row is inside this section, or -1. */
    private int offsetOf(Group group) {
        int start = 0;
        for (Group candidate : allGroups()) {
            if (candidate == group) {
                return start;
            }
            start += candidate.getItemCount();
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return headerItemCount() + bodyItemCount() + footerItemCount();
    }

    @Override
    public Item getItem(int position) {
        int start = 0;
        for (Group group : allGroups()) {
            int count = group.getItemCount();
            if (position < start + count) {
                return group.getItem(position - start);
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + start + " items");
    }

    @Override
    public int getPosition(Item item) {
        int start = 0;
        for (Group group : allGroups()) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return start + position;
            }
            start += group.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        // Keeps a single parent, so registering a second observer drops the first, unlike
        // Groupie's sections, which keep a list of observers and tell each of them.
        this.parentDataObserver = observer;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver observer) {
        if (parentDataObserver == observer) {
            parentDataObserver = null;
        }
    }

    private void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (parentDataObserver != null && itemCount > 0) {
            parentDataObserver.onItemRangeInserted(this, positionStart, itemCount);
        }
    }

    private void notifyItemRangeRemoved(int positionStart, int itemCount) {
        if (parentDataObserver != null && itemCount > 0) {
            parentDataObserver.onItemRangeRemoved(this, positionStart, itemCount);
        }
    }

    private void notifyItemRangeChanged(int positionStart, int itemCount) {
        if (parentDataObserver != null && itemCount > 0) {
            parentDataObserver.onItemRangeChanged(this, positionStart, itemCount);
        }
    }

    private void notifyItemMoved(int fromPosition, int toPosition) {
        if (parentDataObserver != null) {
            parentDataObserver.onItemMoved(this, fromPosition, toPosition);
        }
    }

    // Changes inside a child group, passed up with the child's offset in this section.

    @Override
    public void onChanged(Group group) {
        if (parentDataObserver != null) {
            parentDataObserver.onChanged(this);
        }
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        notifyItemRangeInserted(offsetOf(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(offsetOf(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
        notifyItemRangeChanged(offsetOf(group) + positionStart, itemCount);
    }

    @Override
    public void onItemMoved(Group group, int fromPosition, int toPosition) {
        int start = offsetOf(group);
        notifyItemMoved(start + fromPosition, start + toPosition);
    }
}
