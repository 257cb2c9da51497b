package com.taltelin.mobile.core.util.recyclerview

import android.support.v7.widget.RecyclerView

/**
 * Abstract [RecyclerView.Adapter] backed by a list of items. This class will take the provided
 * list and pass on the item at a given position as well as report the item count.
 */
abstract class ArrayAdapter<Item, ItemViewHolder : RecyclerView.ViewHolder> :
        RecyclerView.Adapter<ItemViewHolder>() {

    private var items: List<Item> = ArrayList()

    /**
     * Keeps the caller's list object rather than a copy, so later changes to it appear only after
     * another notify.
     */
    fun setItems(items: List<Item>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    protected fun getItemAtPosition(position: Int): Item {
        return items[position]
    }
}
