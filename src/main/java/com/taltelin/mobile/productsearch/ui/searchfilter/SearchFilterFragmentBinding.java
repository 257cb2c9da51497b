/*
 * Connects the search filter views to a SearchFilterViewModel: a sort spinner, an applied-category
 * label, apply and reset views, plus container views exposed without bindings. setVm registers the
 * view model in observable slot 0. Property changes it reports then reach onChangeVm, which turns
 * each known field id into a dirty bit. executeBindings re-reads from the view model only the
 * values whose bits are set and pushes them into the views. The click and item-selected callbacks
 * carry user actions the other way into the view model, and do nothing while no view model is set.
 */
package com.taltelin.mobile.productsearch.ui.searchfilter;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.AdapterViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnItemSelected;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dormerex.mobile.R;

public class SearchFilterFragmentBinding extends ViewDataBinding implements OnClickListener.Listener, OnItemSelected.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 9 are views bound to no expression. Slots 0 to 4 are the root, the spinner, the
     * label, the apply view and the reset view, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_filter_header_layout, 5);
        sViewsWithIds.put(R.id.search_filter_header_label, 6);
        sViewsWithIds.put(R.id.category_filter_container, 7);
        sViewsWithIds.put(R.id.departments, 8);
        sViewsWithIds.put(R.id.search_filter_footer, 9);
    }
    // views
    @NonNull
    public final TextView appliedCategoryFilter;
    @NonNull
    public final LinearLayout categoryFilterContainer;
    @NonNull
    public final RecyclerView departments;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView searchFilterApply;
    @NonNull
    public final ConstraintLayout searchFilterFooter;
    @NonNull
    public final TextView searchFilterHeaderLabel;
    @NonNull
    public final LinearLayout searchFilterHeaderLayout;
    @NonNull
    public final TextView searchFilterReset;
    @NonNull
    public final Spinner searchFilterSortBySelectedOption;
    // variables
    private SearchFilterViewModel mVm;
    // listeners
    private final AdapterViewBindingAdapter.OnItemSelected mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    // dirty flags: 1 vm, 2 sort position, 4 filtered color, 8 filtered text, 16 initial bind
    private long mDirtyFlags = -1;
    public SearchFilterFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, index 0, which setVm uses for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appliedCategoryFilter = (TextView) bindings[2];
        this.appliedCategoryFilter.setTag(null);
        this.categoryFilterContainer = (LinearLayout) bindings[7];
        this.departments = (RecyclerView) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchFilterApply = (TextView) bindings[3];
        this.searchFilterApply.setTag(null);
        this.searchFilterFooter = (ConstraintLayout) bindings[9];
        this.searchFilterHeaderLabel = (TextView) bindings[6];
        this.searchFilterHeaderLayout = (LinearLayout) bindings[5];
        this.searchFilterReset = (TextView) bindings[4];
        this.searchFilterReset.setTag(null);
        this.searchFilterSortBySelectedOption = (Spinner) bindings[1];
        this.searchFilterSortBySelectedOption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnItemSelected(this, 1);
        // Source ids: mCallback2 is 1, mCallback3 is 2, mCallback4 is 3 and mCallback5 is 4.
        // executeBindings attaches mCallback3 to the applied-category label, mCallback4 to the
        // apply view and mCallback5 to the reset view. The ids pick the view-model call in
        // _internalCallbackOnClick.
        mCallback5 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is initial bind. Every mask executeBindings tests includes it, so the
                // first pass reads all three view-model values and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public SearchFilterViewModel getVm() {
        return mVm;
    }

    public void setVm(@Nullable SearchFilterViewModel Vm) {
        // Registering slot 0 routes this view model's property notifications into onFieldChange
        // and onChangeVm. The vm bit set below then forces all three values to be re-read.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SearchFilterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SearchFilterViewModel Vm, int fieldId) {
        // Field id 0 sets the vm bit, which is in every mask. Ids 37, 8 and 9 set bits 2, 4 and 8,
        // which gate the sort position, the filter color and the filter text. Unknown ids return
        // false and set nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 8: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 9: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change recorded while binding runs
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        SearchFilterViewModel vm = mVm;
        // vm != null ? vm.getFilteredColor() : 0
        int vmFilteredColor = 0;
        // vm != null ? vm.getFilteredText() : null
        String vmFilteredText = null;
        // vm != null ? vm.getSortValuePosition() : 0
        int vmSortValuePosition = 0;

        // 0x1f covers all five bits. Each inner mask combines the vm bit 1, the initial bit 16 and
        // one value's own bit. Example: if only field 9 is reported, dirtyFlags is 8. Then 8 &
        // 0x19 is nonzero, so the text is re-read and set, while 8 & 0x15 and 8 & 0x13 are zero,
        // so the color and spinner position stay as they were.
        if ((dirtyFlags & 0x1fL) != 0) {
            // With a null vm the defaults apply: null text, color 0 and position 0.
            if ((dirtyFlags & 0x19L) != 0 && vm != null) {
                vmFilteredText = vm.getFilteredText();
            }
            if ((dirtyFlags & 0x15L) != 0 && vm != null) {
                vmFilteredColor = vm.getFilteredColor();
            }
            if ((dirtyFlags & 0x13L) != 0 && vm != null) {
                vmSortValuePosition = vm.getSortValuePosition();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.appliedCategoryFilter.setTextColor(vmFilteredColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.appliedCategoryFilter, vmFilteredText);
        }
        // Listeners are attached once, on the initial pass. They read mVm at event time, so
        // replacing the view model needs no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {
            this.appliedCategoryFilter.setOnClickListener(mCallback3);
            this.searchFilterApply.setOnClickListener(mCallback4);
            this.searchFilterReset.setOnClickListener(mCallback5);
            // Only the item-selected callback is installed; the nothing-selected and
            // inverse-binding hooks are passed as null.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.searchFilterSortBySelectedOption, mCallback2, (AdapterViewBindingAdapter.OnNothingSelected)null, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.searchFilterSortBySelectedOption, vmSortValuePosition);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId, AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // vm
        SearchFilterViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // The selected position, callbackArg_2, goes to setSort; the source id, view and row id
        // are unused.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.setSort(callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, @Nullable android.view.View callbackArg_0) {
        // Case 2 is the applied-category label, 3 the apply view and 4 the reset view. Each is a
        // no-op while mVm is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                SearchFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.resetFilters();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                SearchFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.applyFilters();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                SearchFilterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.resetFiltersAndSort();
                }
                break;
            }
        }
    }
}
