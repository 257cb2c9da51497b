/*
 * Stand-in for Groupie (com.xwray:groupie, not served here): the older name of GroupieViewHolder.
 */
package com.xwray.groupie;

import android.view.View;

public class ViewHolder extends GroupieViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
