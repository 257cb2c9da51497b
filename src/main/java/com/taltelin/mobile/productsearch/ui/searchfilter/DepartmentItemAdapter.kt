package com.taltelin.mobile.productsearch.ui.searchfilter

import android.content.Context
import com.taltelin.mobile.productsearch.data.model.Department
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder

/**
 * A [GroupAdapter] that manages expandable groups with content within, as well as those content based items
 *
 * @property listener the [DepartmentItemListener] upon which interactions will be delegated
 * @property departments the collection of [Department] data to back the groups with
 * @property context the context handed to each category item
 */
class DepartmentItemAdapter(
    private val listener: DepartmentItemListener,
    departments: List<Department>,
    context: Context
) : GroupAdapter<ViewHolder>() {

    /**
     * Holds one Section per department, in the order given. update pairs them with departments by
     * index only.
     */
    private var sections = mutableListOf<Section>()
    // department section
    private var departmentSection = Section()

    init {
        departments.forEachIndexed { i, department ->
            val header = BindableExpandableHeaderItem(department, listener)
            // The starting expansion comes from department.isExpanded, which the header writes
            // back on every toggle.
            val expandableGroup = ExpandableGroup(header, department.isExpanded)

            // The final sub-category is flagged as last so it draws the full-width divider.
            val section = Section(
                department.subCategories.mapIndexed { index, dept ->
                    BindableCategoryItem(
                        dept,
                        listener, context, index == departments[i].subCategories.size - 1
                    )
                })
            sections.add(section)
            expandableGroup.add(section)
            departmentSection.add(expandableGroup)
        }

        add(departmentSection)
    }

    /**
     * The departments must match the constructor's list in size and order. A shorter list makes
     * departments[i] throw, and a longer one makes sections[i] throw.
     */
    fun update(departments: List<Department>, context: Context) {
        sections.forEachIndexed { i, section ->
            section.update(departments[i].subCategories.mapIndexed { index, dept ->
                BindableCategoryItem(
                    dept,
                    listener,
                    context,
                    index == departments[i].subCategories.size - 1
                )
            })
        }
        // The header groups are rebuilt, but each wraps the existing Section for its index.
        // Expansion is re-read from isExpanded.
        departmentSection.update(departments.mapIndexed { i, department ->
            ExpandableGroup(BindableExpandableHeaderItem(department, listener),
                                        department.isExpanded).apply { add(sections[i]) }
        })
    }
}
