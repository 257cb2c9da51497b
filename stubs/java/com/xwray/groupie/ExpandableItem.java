/*
 * Stand-in for Groupie (com.xwray:groupie, not served here): the parent row of an ExpandableGroup, told
 * which group it opens and closes.
 */
package com.xwray.groupie;

public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
