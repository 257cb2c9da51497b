/*
 * Holds the filter screen's state in a Parcelable State that is passed to BaseViewModel with a
 * key: the department tree and its check flags, the selected department id, the sort position, and
 * the text and color of the clear label. Callers must call setInitialMetadata before
 * setInitialFilter, because setInitialFilter reads metadata through !!. Checking a department
 * through DepartmentItemListener first clears every flag, so only one id is selected at a time.
 * Every change reaches the fragment and layout through notifyPropertyChanged with BR ids, and
 * applyFilters emits one ProductSearch navigation event.
 */
package com.taltelin.mobile.productsearch.ui.searchfilter

import android.app.Application
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.content.ContextCompat

import com.taltelin.mobile.core.ui.BaseViewModel
import com.taltelin.mobile.core.ui.SingleLiveEvent
import com.taltelin.mobile.productsearch.BR
import com.taltelin.mobile.productsearch.R
import com.taltelin.mobile.productsearch.data.ProductResultsContract
import com.taltelin.mobile.productsearch.data.model.Department

import java.util.ArrayList

class SearchFilterViewModel(
        private val app: Application
): BaseViewModel<SearchFilterViewModel.State>(
    app,
    "SearchFilterViewModelState",
    State()
), DepartmentItemListener {

    /**
     * Assigned only once, by the first setInitialMetadata call.
     */
    private var metadata: ProductResultsContract.MetaData? = null

    override fun setupViewModel() {
        // Derives the clear label's look from the stored selection, so a restored state shows the
        // right text and color.
        if (getState().selectedFilter.isNullOrEmpty()) {
            hideClearButton()
        } else {
            displayClearButton()
        }
    }

    val navigation = SingleLiveEvent<Navigation>()

    sealed class Navigation {
        class ProductSearch(val filter: String?, val sort: Int) : Navigation()
    }

    fun setInitialMetadata(metaData: ProductResultsContract.MetaData?) {
        // Later calls are ignored and keep the existing metadata and departments.
        if(this.metadata == null) {
            this.metadata = metaData
            getState().departments = this.metadata!!.facets!!.departments!!

        }
    }

    fun setInitialFilter(filter: String?) {

        // Marks the filter in the facets first, then re-reads the departments so the state holds
        // the updated list.
        metadata!!.facets!!.setSelectedDepartment(filter)
        getState().selectedFilter = filter
        getState().departments = this.metadata!!.facets!!.departments!!
        if (filter.isNullOrEmpty()) hideClearButton() else displayClearButton()
    }

    fun setInitialSort(position: Int) {
        getState().sortValuePosition = position
        // Notifies the change, unlike setSort, which stores the value silently.
        notifyPropertyChanged(BR.sortValuePosition)
    }

    val departments: List<Department>
        get() = getState().departments

    fun applyFilters() =
        navigation.setValue(Navigation.ProductSearch(getState().selectedFilter, getState().sortValuePosition))

    fun resetFilters() {
        getState().selectedFilter = null
        clearCheckedDepartments()
        notifyPropertyChanged(BR.departments)
        hideClearButton()
    }

    fun resetFiltersAndSort() {
        // The sort is reset and notified before resetFilters clears the department selection.
        getState().sortValuePosition = 0
        notifyPropertyChanged(BR.sortValuePosition)
        resetFilters()
    }

    fun setSort(position: Int) {
        getState().sortValuePosition = position
    }

    override fun onDepartmentItemCheckStatusChanged(item: Department) {

        // checkedStatus still holds the value from before the tap, so false means the user is
        // checking this item. For example, tapping an unchecked id "B" clears all flags, stores
        // "B", and then flags the top-level department or the first-level subcategory with id "B".
        if (!item.checkedStatus) {
            // Check
            displayClearButton()

            clearCheckedDepartments()
            getState().selectedFilter = item.id
            getState().departments.forEach { department ->
                when {
                    department.id == item.id -> department.checkedStatus = true
                    else -> department.subCategories.forEach { subDepartment ->
                        if (subDepartment.id == item.id) {
                            subDepartment.checkedStatus = true
                        }
                    }
                }
            }
            notifyPropertyChanged(BR.departments)
        } else {
            // Tapping the already checked item clears every selection, so no filter remains.
            hideClearButton()
            clearCheckedDepartments()
            getState().selectedFilter = null
            notifyPropertyChanged(BR.departments)
        }
    }

    private fun displayClearButton() {
        // An active filter shows the rulerBlue color with the filter_clear text; hideClearButton
        // uses black with the filter_all text.
        getState().clearColor = ContextCompat.getColor(app, R.color.rulerBlue)
        getState().clearText = app.resources.getString(R.string.filter_clear)
        updateClearButton()
    }

    private fun hideClearButton() {
        getState().clearColor = Color.BLACK
        getState().clearText = app.resources.getString(R.string.filter_all)
        updateClearButton()
    }

    private fun updateClearButton() {
        // These ids correspond to the filteredColor and filteredText getters below.
        notifyPropertyChanged(BR.filteredColor)
        notifyPropertyChanged(BR.filteredText)
    }


    val filteredText: String
        get() = getState().clearText


    val filteredColor: Int
        get() = getState().clearColor

    val sortValuePosition: Int
        get() = getState().sortValuePosition

    /**
     * Resets top-level departments and their direct subcategories; deeper levels are not visited.
     */
    private fun clearCheckedDepartments() {
        getState().departments.forEach {
            it.checkedStatus = false
            it.subCategories.forEach { child ->
                child.checkedStatus = false
            }
        }
    }

    class State(
            var departments: List<Department> = emptyList(),
            var selectedFilter: String? = null,
            var sortValuePosition: Int = 0,
            var clearText: String = "",
            var clearColor: Int = Color.BLACK
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order (count, each department, selectedFilter, sort, text, color) must
            // match the read order in createFromParcel.
            dest.apply {
                writeInt(departments.size)
                departments.forEach { writeParcelable(it, flags) }
                writeString(selectedFilter)
                writeInt(sortValuePosition)
                writeString(clearText)
                writeInt(clearColor)
            }
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                // The count tells the reader how many parcelables follow. For example, with 3
                // departments it reads the int 3 and then three Department parcelables before
                // reading the remaining fields.
                val departmentsSize = parcel.readInt()
                val departments = ArrayList<Department>(departmentsSize)
                repeat(departmentsSize) {
                    departments.add(parcel.readParcelable(State::class.java.classLoader))
                }
                return State(
                        departments,
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object
}
