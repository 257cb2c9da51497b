/*
 * Stand-in for Groupie (com.xwray:groupie, not served here): the view holder of one item.
 */
package com.xwray.groupie;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    public GroupieViewHolder(View itemView) {
        super(itemView);
    }
}
