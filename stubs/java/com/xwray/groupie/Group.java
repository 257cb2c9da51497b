/*
 * Stand-in for Groupie (com.xwray:groupie, not served here): a group of RecyclerView items, flattened by
 * position, that tells its observer when its content changes.
 */
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    void setGroupDataObserver(GroupDataObserver observer);
}
