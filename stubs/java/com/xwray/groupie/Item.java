/*
 * Stand-in for Groupie (com.xwray:groupie, not served here): one row, with its layout, its binding to a
 * view holder and its id.
 */
package com.xwray.groupie;

import android.view.View;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);
    private final long id = ID_COUNTER.decrementAndGet();

    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    /** A stable id; by default one of its own for each item. */
    public long getId() {
        return id;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("An item has one position, asked for " + position);
        }
        return this;
    }

    @Override
    public void setGroupDataObserver(GroupDataObserver observer) {
    }
}
