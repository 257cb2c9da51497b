/*
 * Stand-in for Groupie (com.xwray:groupie, not served here): a list of groups between an optional header
 * and footer.
 */
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section extends NestedGroup {
    private final List<Group> children = new ArrayList<>();
    private Group header;
    private Group footer;

    public Section() {
    }

    public Section(Collection<? extends Group> children) {
        addAll(children);
    }

    public void add(Group group) {
        adopt(group);
        children.add(group);
        notifyChanged();
    }

    public void addAll(Collection<? extends Group> groups) {
        for (Group group : groups) {
            adopt(group);
        }
        children.addAll(groups);
        notifyChanged();
    }

    /** Replaces the children with the given groups. */
    public void update(Collection<? extends Group> groups) {
        // This stub reports one whole change without diffing. Groupie's Section diffs the old and
        // new children with DiffUtil and reports each insert, removal and move.
        children.clear();
        addAll(groups);
    }

    public void setHeader(Group header) {
        adopt(header);
        this.header = header;
        notifyChanged();
    }

    public void removeHeader() {
        header = null;
        notifyChanged();
    }

    public void setFooter(Group footer) {
        adopt(footer);
        this.footer = footer;
        notifyChanged();
    }

    @Override
    protected List<Group> getVisibleGroups() {
        List<Group> groups = new ArrayList<>();
        if (header != null) {
            groups.add(header);
        }
        groups.addAll(children);
        if (footer != null) {
            groups.add(footer);
        }
        return groups;
    }
}
