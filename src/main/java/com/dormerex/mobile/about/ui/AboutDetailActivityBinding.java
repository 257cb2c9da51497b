/*
 * Binds the about-detail activity layout, finding its coordinator layout and toolbar once in the
 * constructor and scheduling a first bind. Pending work lives in a long mask. invalidateAll sets
 * it to 0x2 and a field-0 change from the bound view model ors in 0x1. hasPendingBindings reports
 * whether the mask is nonzero, and executeBindings takes and clears it under the instance lock.
 */
package com.dormerex.mobile.about.ui;

import android.support.annotation.Nullable;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.dormerex.mobile.R;

public class AboutDetailActivityBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, at slot 1; slot 0 has no entry in this map.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final Toolbar toolbar;
    // variables
    private AboutDetailViewModel mVm;
    /**
     * All bits are set until the constructor's invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AboutDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two slots: index 0 for the coordinator layout and index 1 for the toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public AboutDetailViewModel getVm() {
        return mVm;
    }

    public void setVm(AboutDetailViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AboutDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AboutDetailViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only field id 0 marks the binding dirty; any other id returns false and
                    // schedules nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
