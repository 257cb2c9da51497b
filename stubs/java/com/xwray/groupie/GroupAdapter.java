/*
 * Stand-in for Groupie (com.xwray:groupie, not served here): a RecyclerView adapter over a list of groups;
 * each item's layout is its view type, and any change in a group refreshes the list.
 */
package com.xwray.groupie;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    private Item lastItemForViewTypeLookup;

    public void add(Group group) {
        group.setGroupDataObserver(this);
        groups.add(group);
        // Refreshes the whole list, where Groupie notifies only the inserted range.
        notifyDataSetChanged();
    }

    @Override
    public void onChanged(Group group) {
        // Any group change refreshes the whole list, unlike Groupie, which notifies just the
        // changed range.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    public Item getItem(int position) {
        int start = 0;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (position < start + count) {
                return group.getItem(position - start);
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + start + " items");
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        return lastItemForViewTypeLookup.getLayout();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int layoutResId) {
        Item item = lastItemForViewTypeLookup;
        if (item == null || item.getLayout() != layoutResId) {
            for (int i = 0; i < getItemCount(); i++) {
                if (getItem(i).getLayout() == layoutResId) {
                    item = getItem(i);
                    break;
                }
            }
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position) {
        getItem(position).bind(holder, position);
    }
}
