package com.taltelin.mobile.productsearch.ui.searchfilter

import com.taltelin.mobile.productsearch.data.model.Department

/**
 * This is a listener interface that notifies requestors when a department item has a check status change.
 *
 */
interface DepartmentItemListener {
    /**
     * This is a method that is notified when a change occurs to the supplied [Department]
     *
     * @param department the [Department] which has changed
     */
    fun onDepartmentItemCheckStatusChanged(department: Department)
}
