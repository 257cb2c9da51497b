/*
 * Stand-in for Groupie (com.xwray:groupie, not served here): a group made of child groups, whose items are
 * the children's items in order; a change in a child is passed on to this group's observer.
 */
package com.xwray.groupie;

import java.util.List;

public abstract class NestedGroup implements Group, GroupDataObserver {
    private GroupDataObserver observer;

    /** The children in display order. */
    protected abstract List<Group> getVisibleGroups();

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : getVisibleGroups()) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        int start = 0;
        for (Group group : getVisibleGroups()) {
            int count = group.getItemCount();
            if (position < start + count) {
                return group.getItem(position - start);
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + start + " items");
    }

    @Override
    public void setGroupDataObserver(GroupDataObserver observer) {
        this.observer = observer;
    }

    protected void adopt(Group group) {
        group.setGroupDataObserver(this);
    }

    @Override
    public void onChanged(Group group) {
        notifyChanged();
    }

    protected void notifyChanged() {
        if (observer != null) {
            observer.onChanged(this);
        }
    }
}
