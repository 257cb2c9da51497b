/*
 * Enables swipe-to-start on rows whose holder is a SwipeToStartViewHolder and disables dragging.
 * ItemTouchHelper asks getSwipeDirs for each row, calls onChildDraw while the finger moves, calls
 * onSwiped when the swipe completes and calls clearView at the end. Holders with a
 * swipeToStartView have only that view moved and reset; all others get the default behavior.
 */
package com.taltelin.mobile.core.util.recyclerview

import android.graphics.Canvas
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper

/**
 * Lets the rows whose holder is a [SwipeToStartViewHolder] be swiped toward the start: the
 * holder's swipe view follows the finger, and a completed swipe calls its onSwipeToStart.
 */
class SwipeToStartCallback : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START) {

    /**
     * Zero means the row cannot be swiped at all; other holders get START from the constructor.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is SwipeToStartViewHolder) super.getSwipeDirs(recyclerView, viewHolder) else 0

    /**
     * The drag directions are 0, so this override is required but reports no move.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        (viewHolder as? SwipeToStartViewHolder)?.onSwipeToStart(viewHolder)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Only this view is translated, so the rest of the row stays in place; clearView must
        // reset the same view.
        val swipeView = (viewHolder as? SwipeToStartViewHolder)?.swipeToStartView
        if (swipeView == null) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        } else {
            ItemTouchHelper.Callback.getDefaultUIUtil()
                .onDraw(c, recyclerView, swipeView, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val swipeView = (viewHolder as? SwipeToStartViewHolder)?.swipeToStartView
        if (swipeView == null) {
            super.clearView(recyclerView, viewHolder)
        } else {
            ItemTouchHelper.Callback.getDefaultUIUtil().clearView(swipeView)
        }
    }
}
