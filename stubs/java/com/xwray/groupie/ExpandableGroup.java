/*
 * Stand-in for Groupie (com.xwray:groupie, not served here): a parent row that shows its children only
 * while expanded.
 */
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExpandableGroup extends NestedGroup {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded;

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        ((ExpandableItem) expandableItem).setExpandableGroup(this);
        adopt(expandableItem);
    }

    public void add(Group group) {
        adopt(group);
        children.add(group);
        if (isExpanded) {
            notifyChanged();
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void onToggleExpanded() {
        isExpanded = !isExpanded;
        // Reports one change of the whole group. Groupie instead reports the children's positions
        // as a range inserted or removed.
        notifyChanged();
    }

    @Override
    protected List<Group> getVisibleGroups() {
        if (!isExpanded) {
            return Collections.singletonList(parent);
        }
        List<Group> groups = new ArrayList<>();
        groups.add(parent);
        groups.addAll(children);
        return groups;
    }
}
