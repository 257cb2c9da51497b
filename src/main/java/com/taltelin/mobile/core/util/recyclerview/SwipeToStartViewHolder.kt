package com.taltelin.mobile.core.util.recyclerview

import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * [RecyclerView.ViewHolder] that implements this class will handle gestures by the user to swipe
 * towards the start.
 *
 * Notes:
 * - This interface should be implemented by any [RecyclerView.ViewHolder] class that intends to
 * do a definite action when the user swipes to the start of the screen
 */
interface SwipeToStartViewHolder {

    /**
     * This will return the view of the provided view holder which will do visual actions on the
     * screen, so for example, a delete or a cross icon will be shown.
     */
    val swipeToStartView: View?

    /**
     * This method will be called when the user swipes the provided [viewHolder] to the start.
     */
    fun onSwipeToStart(viewHolder: RecyclerView.ViewHolder)
}
