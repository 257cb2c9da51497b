/*
 * Holds one product search response: the product list, plus metadata with a total count and
 * department facets, filled from the fields marked @Expose. addFreeform places extra items ahead
 * of the current list, updateItems replaces it, and searchItems reads it back.
 * Facets.setSelectedDepartment marks the department or sub-category matching an id as checked.
 */
package com.taltelin.mobile.productsearch.data

import android.support.annotation.Keep
import com.google.gson.annotations.Expose
import com.taltelin.mobile.productsearch.data.model.Department
import com.taltelin.mobile.productsearch.data.model.ProductSearchItem

@Keep
class ProductResultsContract {

    @Expose
    private var items: List<ProductSearchItem> = emptyList()

    @Expose
    val metadata: MetaData = MetaData()

    val searchItems: List<ProductSearchItem>
        get() = items

    fun addFreeform(productSearchItems: List<ProductSearchItem>?) {
        // Given items go first, so [x] + [a, b] gives [x, a, b]; the argument must not be null.
        items = productSearchItems!! + items
    }

    fun updateItems(productSearchItems: List<ProductSearchItem>) {
        items = productSearchItems
    }

    class MetaData {

        @Expose
        val totalCount: Int = -1

        @Expose
        val facets: Facets? = null
    }

    class Facets {
        @Expose
        val departments: ArrayList<Department>? = null

        fun setSelectedDepartment(selectedDepartment: String?) {
            if (selectedDepartment != null) {
                // A non-null id requires departments to be present, a null id changes nothing, and
                // no flag is ever cleared here.
                for (department in departments!!) {
                    var innerCheck = false
                    if (department.id == selectedDepartment) {
                        department.checkedStatus = true
                    } else {
                        // A matching sub-category marks its parent department as expanded
                        for (subCategory in department.subCategories) {
                            if (subCategory.id == selectedDepartment) {
                                subCategory.checkedStatus = true
                                innerCheck = true
                            }
                        }
                        if (innerCheck) {
                            department.isExpanded = true
                        }
                    }
                }
            }
        }
    }
}
