package com.taltelin.mobile.productsearch.ui.searchfilter

import android.content.Context
import android.view.View
import com.taltelin.mobile.productsearch.R
import com.taltelin.mobile.productsearch.data.model.Department
import com.xwray.groupie.databinding.BindableItem

/**
 * A [BindableItem] class that provides an adapter for [Department] data, which is mapped to the appropriate view
 *
 * @property dept the item in the group
 * @property listener the [DepartmentItemListener] upon which interactions will be delegated
 * @property context the context passed in by the adapter
 * @property isLast true if this [Department] is the last item in its section, false otherwise
 */
class BindableCategoryItem(
    private val dept: Department,
    private val listener: DepartmentItemListener,
    private val context: Context,
    private val isLast: Boolean
) : BindableItem<CategoryItemBinding>() {

    /**
     * Groupie compares items by this id when a Section updates. Two departments with the same id
     * are treated as the same row.
     */
    override fun getId(): Long {
        return dept.id.toLong()
    }

    override fun bind(viewBinding: CategoryItemBinding, position: Int) {
        viewBinding.listener = listener
        viewBinding.item = dept
        viewBinding.title.text = "${dept.name} (${dept.count})"

        // Each branch sets both dividers because rows are recycled. The last row swaps the inset
        // divider for the full-width one, so every section ends with a full-width line.
        if (isLast) {
            viewBinding.departmentItemDivider.visibility = View.GONE
            viewBinding.departmentItemDividerFull.visibility = View.VISIBLE
        } else {
            viewBinding.departmentItemDivider.visibility = View.VISIBLE
            viewBinding.departmentItemDividerFull.visibility = View.GONE
        }

    }

    override fun getLayout(): Int {
        return R.layout.item_category
    }
}
