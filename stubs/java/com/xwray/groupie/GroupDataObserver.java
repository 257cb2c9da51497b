/*
 * Stand-in for Groupie (com.xwray:groupie, not served here): told when a group's content changes.
 */
package com.xwray.groupie;

public interface GroupDataObserver {
    void onChanged(Group group);
}
