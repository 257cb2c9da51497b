package com.taltelin.mobile.productsearch.ui.searchfilter

import android.view.View
import com.taltelin.mobile.productsearch.R
import com.taltelin.mobile.productsearch.data.model.Department
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.databinding.BindableItem

/**
 * A [BindableItem] class that provides an adapter for [Department] data, which is mapped to the appropriate view and
 * toggles the expandable group holding the children of the [Department]
 *
 * @property dept the item in the group
 * @property listener the [DepartmentItemListener] upon which interactions will be delegated
 */
class BindableExpandableHeaderItem(
    private val dept: Department,
    private val listener: DepartmentItemListener
) : BindableItem<DepartmentItemBinding>(), ExpandableItem {

    /**
     * Assigned when this header is handed to an ExpandableGroup. If bind runs before that, reading
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var expandableGroup: ExpandableGroup

    override fun getId(): Long {
        return dept.id.toLong()
    }

    override fun getLayout(): Int {
        return R.layout.item_department
    }

    override fun bind(viewBinding: DepartmentItemBinding, position: Int) {
        viewBinding.listener = listener
        viewBinding.item = dept
        viewBinding.title.text = "${dept.name} (${dept.count})"
        viewBinding.icon.setImageResource(getRotatedIconResId())
        // A toggle does not rebind this header, so the arrow is refreshed here. The new state is
        // copied into dept so that a group rebuilt from it in update opens the same way.
        viewBinding.root.setOnClickListener {
            expandableGroup.onToggleExpanded()
            viewBinding.icon.setImageResource(getRotatedIconResId())
            dept.isExpanded = expandableGroup.isExpanded
        }
    }

    /**
     * The up arrow shows while expanded and the down arrow while collapsed.
     */
    private fun getRotatedIconResId(): Int {
        return if (expandableGroup.isExpanded) {
            R.drawable.ic_keyboard_arrow_up_black_24dp
        } else {
            R.drawable.ic_keyboard_arrow_down_black_24dp
        }
    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        expandableGroup = onToggleListener
    }
}
