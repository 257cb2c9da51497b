/*
 * Holds the activity's root coordinator layout, its toolbar and a SearchFilterViewModel reference.
 * The constructor maps the two views and sets the initial-bind bit. onChangeVm sets the vm bit
 * when field id 0 is reported for slot 0. executeBindings only takes and clears mDirtyFlags, so no
 * view is updated from the view model here. setVm just stores the reference.
 */
package com.taltelin.mobile.productsearch.ui.searchfilter;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.dormerex.mobile.R;

public class SearchFilterActivityBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is listed, at slot 1. Slot 0 is the root, whose tag the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    // variables
    private SearchFilterViewModel mVm;
    // dirty flags: 1 vm, 2 initial bind
    private long mDirtyFlags = -1;
    public SearchFilterActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, index 0, which onFieldChange routes to onChangeVm.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the initial-bind flag; bit 1 is the vm flag that onChangeVm sets.
                mDirtyFlags = 0x2;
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
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mVm = Vm;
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock leaves hasPendingBindings false until the next
        // change is recorded.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
